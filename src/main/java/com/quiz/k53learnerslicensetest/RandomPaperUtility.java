package com.quiz.k53learnerslicensetest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class RandomPaperUtility {

    public String getRulesPaper(){
        Random random = new Random();
        // nextInt(15) yields 0 to 14, so the suffix runs 1 to 15; 0 gives "rules_of_the_road_1".
        return "rules_of_the_road_"+(random.nextInt(15)+1);
    }

    public String getRoadSignsPaper(){
        Random random = new Random();
        return "road_signs_markings_"+(random.nextInt(15)+1);
    }

    public String getVehicleControlsPaper(){
        Random random = new Random();
        // Suffix runs 1 to 10.
        return "vehicle_controls_"+(random.nextInt(10)+1);
    }

    /**
     * Resolves a paper name with "random" in it to a numbered paper of the same kind, for example
     * "road_signs_markings_random" to "road_signs_markings_7". Other names come back unchanged.
     */
    public String getPaper(String paper){
        if(!paper.contains("random"))
            return paper;
        if(paper.startsWith("rules_of_the_road"))
            return getRulesPaper();
        if(paper.startsWith("road_signs_markings"))
            return getRoadSignsPaper();
        return getVehicleControlsPaper();
    }

    /**
     * Returns the _ids of a paper's questions in the order they are asked: in order for a numbered
     * paper, shuffled for a random one.
     */
    public ArrayList<Integer> getQuestionOrder(String paper, int totalQuestions){
        ArrayList<Integer> questionNumbers = getSequenceOfQuestionNumbers(totalQuestions);
        if(!paper.contains("random"))
            Collections.sort(questionNumbers);
        return questionNumbers;
    }

    /**
     * Returns 1..totalQuestions in random order; 3 gives a permutation of [1, 2, 3]. Zero or a
     * negative count gives an empty list.
     */
    public ArrayList<Integer> getSequenceOfQuestionNumbers(int totalQuestions){
        ArrayList<Integer> questionSequence = new ArrayList<>();
        int i = 0;
        while(i < totalQuestions){
            i++;
            questionSequence.add(i);
        }
        Collections.shuffle(questionSequence);
        return questionSequence;
    }

}
