/*
 * Presents a menu of 36 rules-of-the-road study topics as tappable text views and opens the
 * StudyGuide activity for whichever one is tapped. onCreate inflates the layout, looks up every
 * topic view, registers this activity as their single click listener and then attaches a banner
 * ad. onClick maps the tapped view's id to a title from the string resources and to a lower-case,
 * underscore-separated file key, and hands both to StudyGuide as intent extras. The action bar's
 * up arrow is routed through onBackPressed, so it behaves like the system back button.
 */
package com.quiz.k53learnerslicensetest;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.quiz.k53learnerslicensetest.ads.AdManager;

/**
 * Acts as the one click listener for all topic views, so the behaviour for each topic lives in the
 * switch inside onClick rather than in separate listener objects.
 */
public class RulesOfTheRoadStudyGuideChoice extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Holds the layout's placeholder into which the banner built in onCreate is inserted; the
	 * banner itself is not declared in the layout file.
	 */
	private FrameLayout adContainerView;
	/**
	 * Created in code with this activity as its context, so it belongs to this screen only.
	 */
	private AdView adView;

	/**
	 * One field per topic view, 36 in all, each filled in onCreate from the view id of the same
	 * name; the fields are used only to attach the listener, while onClick tells the views apart
	 * by id, not by these references.
	 */
	private TextView btnStudyGuideAccidents;
	private TextView btnStudyGuideBrakes;
	private TextView btnStudyGuideCellPhones;
	private TextView btnStudyGuideConveyanceOfGoods;
	private TextView btnStudyGuideCrossingEnteringPublicRoad;
	private TextView btnStudyGuideDamageToPublicRoads;
	private TextView btnStudyGuideDrivingOnTheRoad;
	private TextView btnStudyGuideDrivingSignalsDirectionIndicators;
	private TextView btnStudyGuideDrivingViewToBeUnobstructed;
	private TextView btnStudyGuideEmergencyWarningSigns;
	private TextView btnStudyGuideFreeways;
	private TextView btnStudyGuideGeneralDutiesOfDriverRider;
	private TextView btnStudyGuideGeneralInformation;
	private TextView btnStudyGuideHooterEmergencyWarningDevice;
	private TextView btnStudyGuideInconsiderateAndRecklessDriving;
	private TextView btnStudyGuideIntersections;
	private TextView btnStudyGuideLaneChanging;
	private TextView btnStudyGuideNumberPlates;
	private TextView btnStudyGuideOverallLengthHeightWidthOfVehicles;
	private TextView btnStudyGuideOvertakingPassing;
	private TextView btnStudyGuideParking;
	private TextView btnStudyGuidePedestriansRightOfWay;
	private TextView btnStudyGuideProjectionsOverhang;
	private TextView btnStudyGuideRetroReflectors;
	private TextView btnStudyGuideSeatbelts;
	private TextView btnStudyGuideSpeedLimits;
	private TextView btnStudyGuideSteeringGear;
	private TextView btnStudyGuideStopping;
	private TextView btnStudyGuideTheDefensiveDrivingSystemSipd;
	private TextView btnStudyGuideTowing;
	private TextView btnStudyGuideTyres;
	private TextView btnStudyGuideVehicleLeftAbandoned;
	private TextView btnStudyGuideVehicleLights;
	private TextView btnStudyGuideVehicleParts;
	private TextView btnStudyGuideWarningFlagsReflectors;
	private TextView btnStudyGuideWindscreenWindscreenWipers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before any view work, because AppCompatActivity sets up its window and action
		// bar here.
		super.onCreate(savedInstanceState);
		// Inflating the layout has to come before every findViewById below; without it the lookups
		// return null and the listener calls would throw.
		setContentView(R.layout.activity_rules_of_the_road_study_guide_choice);
		// Shows the up arrow that onOptionsItemSelected handles as android.R.id.home; it relies on
		// the theme supplying an action bar, since getSupportActionBar returns null otherwise.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// Each id must exist in activity_rules_of_the_road_study_guide_choice, otherwise
		// findViewById returns null and the matching setOnClickListener call below throws a
		// NullPointerException.
		btnStudyGuideAccidents = findViewById(R.id.btnStudyGuideAccidents);
		btnStudyGuideBrakes = findViewById(R.id.btnStudyGuideBrakes);
		btnStudyGuideCellPhones = findViewById(R.id.btnStudyGuideCellPhones);
		btnStudyGuideConveyanceOfGoods = findViewById(R.id.btnStudyGuideConveyanceOfGoods);
		btnStudyGuideCrossingEnteringPublicRoad = findViewById(R.id.btnStudyGuideCrossingEnteringPublicRoad);
		btnStudyGuideDamageToPublicRoads = findViewById(R.id.btnStudyGuideDamageToPublicRoads);
		btnStudyGuideDrivingOnTheRoad = findViewById(R.id.btnStudyGuideDrivingOnTheRoad);
		btnStudyGuideDrivingSignalsDirectionIndicators = findViewById(R.id.btnStudyGuideDrivingSignalsDirectionIndicators);
		btnStudyGuideDrivingViewToBeUnobstructed = findViewById(R.id.btnStudyGuideDrivingViewToBeUnobstructed);
		btnStudyGuideEmergencyWarningSigns = findViewById(R.id.btnStudyGuideEmergencyWarningSigns);
		btnStudyGuideFreeways = findViewById(R.id.btnStudyGuideFreeways);
		btnStudyGuideGeneralDutiesOfDriverRider = findViewById(R.id.btnStudyGuideGeneralDutiesOfDriverRider);
		btnStudyGuideGeneralInformation = findViewById(R.id.btnStudyGuideGeneralInformation);
		btnStudyGuideHooterEmergencyWarningDevice = findViewById(R.id.btnStudyGuideHooterEmergencyWarningDevice);
		btnStudyGuideInconsiderateAndRecklessDriving = findViewById(R.id.btnStudyGuideInconsiderateAndRecklessDriving);
		btnStudyGuideIntersections = findViewById(R.id.btnStudyGuideIntersections);
		btnStudyGuideLaneChanging = findViewById(R.id.btnStudyGuideLaneChanging);
		btnStudyGuideNumberPlates = findViewById(R.id.btnStudyGuideNumberPlates);
		btnStudyGuideOverallLengthHeightWidthOfVehicles = findViewById(R.id.btnStudyGuideOverallLengthHeightWidthOfVehicles);
		btnStudyGuideOvertakingPassing = findViewById(R.id.btnStudyGuideOvertakingPassing);
		btnStudyGuideParking = findViewById(R.id.btnStudyGuideParking);
		btnStudyGuidePedestriansRightOfWay = findViewById(R.id.btnStudyGuidePedestriansRightOfWay);
		btnStudyGuideProjectionsOverhang = findViewById(R.id.btnStudyGuideProjectionsOverhang);
		btnStudyGuideRetroReflectors = findViewById(R.id.btnStudyGuideRetroReflectors);
		btnStudyGuideSeatbelts = findViewById(R.id.btnStudyGuideSeatbelts);
		btnStudyGuideSpeedLimits = findViewById(R.id.btnStudyGuideSpeedLimits);
		btnStudyGuideSteeringGear = findViewById(R.id.btnStudyGuideSteeringGear);
		btnStudyGuideStopping = findViewById(R.id.btnStudyGuideStopping);
		btnStudyGuideTheDefensiveDrivingSystemSipd = findViewById(R.id.btnStudyGuideTheDefensiveDrivingSystemSipd);
		btnStudyGuideTowing = findViewById(R.id.btnStudyGuideTowing);
		btnStudyGuideTyres = findViewById(R.id.btnStudyGuideTyres);
		btnStudyGuideVehicleLeftAbandoned = findViewById(R.id.btnStudyGuideVehicleLeftAbandoned);
		btnStudyGuideVehicleLights = findViewById(R.id.btnStudyGuideVehicleLights);
		btnStudyGuideVehicleParts = findViewById(R.id.btnStudyGuideVehicleParts);
		btnStudyGuideWarningFlagsReflectors = findViewById(R.id.btnStudyGuideWarningFlagsReflectors);
		btnStudyGuideWindscreenWindscreenWipers = findViewById(R.id.btnStudyGuideWindscreenWindscreenWipers);

		// All topic views share this activity as their listener; a topic added to the layout also
		// needs a field, a lookup above, a registration here and a case in onClick, or tapping it
		// does nothing or opens StudyGuide with empty extras.
		btnStudyGuideAccidents.setOnClickListener(this);
		btnStudyGuideBrakes.setOnClickListener(this);
		btnStudyGuideCellPhones.setOnClickListener(this);
		btnStudyGuideConveyanceOfGoods.setOnClickListener(this);
		btnStudyGuideCrossingEnteringPublicRoad.setOnClickListener(this);
		btnStudyGuideDamageToPublicRoads.setOnClickListener(this);
		btnStudyGuideDrivingOnTheRoad.setOnClickListener(this);
		btnStudyGuideDrivingSignalsDirectionIndicators.setOnClickListener(this);
		btnStudyGuideDrivingViewToBeUnobstructed.setOnClickListener(this);
		btnStudyGuideEmergencyWarningSigns.setOnClickListener(this);
		btnStudyGuideFreeways.setOnClickListener(this);
		btnStudyGuideGeneralDutiesOfDriverRider.setOnClickListener(this);
		btnStudyGuideGeneralInformation.setOnClickListener(this);
		btnStudyGuideHooterEmergencyWarningDevice.setOnClickListener(this);
		btnStudyGuideInconsiderateAndRecklessDriving.setOnClickListener(this);
		btnStudyGuideIntersections.setOnClickListener(this);
		btnStudyGuideLaneChanging.setOnClickListener(this);
		btnStudyGuideNumberPlates.setOnClickListener(this);
		btnStudyGuideOverallLengthHeightWidthOfVehicles.setOnClickListener(this);
		btnStudyGuideOvertakingPassing.setOnClickListener(this);
		btnStudyGuideParking.setOnClickListener(this);
		btnStudyGuidePedestriansRightOfWay.setOnClickListener(this);
		btnStudyGuideProjectionsOverhang.setOnClickListener(this);
		btnStudyGuideRetroReflectors.setOnClickListener(this);
		btnStudyGuideSeatbelts.setOnClickListener(this);
		btnStudyGuideSpeedLimits.setOnClickListener(this);
		btnStudyGuideSteeringGear.setOnClickListener(this);
		btnStudyGuideStopping.setOnClickListener(this);
		btnStudyGuideTheDefensiveDrivingSystemSipd.setOnClickListener(this);
		btnStudyGuideTowing.setOnClickListener(this);
		btnStudyGuideTyres.setOnClickListener(this);
		btnStudyGuideVehicleLeftAbandoned.setOnClickListener(this);
		btnStudyGuideVehicleLights.setOnClickListener(this);
		btnStudyGuideVehicleParts.setOnClickListener(this);
		btnStudyGuideWarningFlagsReflectors.setOnClickListener(this);
		btnStudyGuideWindscreenWindscreenWipers.setOnClickListener(this);

		// The container comes from the same layout; the ad view is built in code and added to it
		// as a child.
		adContainerView = findViewById(R.id.ad_view_container);
		adView = new AdView(this);
		// The unit id is read from the banner_ad_unit_id string resource and is set before
		// loading, since an AdView needs its ad unit id before it can request an ad.
		adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));
		// The banner is placed in the container before AdManager is called, so it already sits in
		// the view hierarchy when loading is requested.
		adContainerView.addView(adView);
		// Loading is delegated to AdManager, which receives both this activity and the prepared
		// view.
		AdManager.loadBanner(this, adView);
	}

	/**
	 * Runs once per tap on any registered topic view; it picks a title and a file key from the
	 * view id and always starts StudyGuide afterwards.
	 */
	@Override
	public void onClick(View v) {
		// A blank Intent whose target class is set only after the switch, once title and fileName
		// are known.
		Intent intent = new Intent();
		// The empty defaults keep both extras non-null when no case matches, which happens only if
		// a view without a case is given this listener.
		String fileName = "";
		String title = "";
		
		// The case labels are R.id constants, so they must be compile-time constants for this
		// switch to compile; each case sets both values and breaks, so exactly one pair reaches
		// the intent.
		switch (v.getId()) {
		
		// Every case follows one pattern: the title comes from a study_guide_* string resource,
		// and fileName is the same topic in lower case with underscores; for example,
		// btnStudyGuideCellPhones gives the study_guide_cell_phones title and the key
		// "cell_phones".
		case R.id.btnStudyGuideAccidents:
			title = getResources().getString(R.string.study_guide_accidents);
			fileName = "accidents";
			break;
			
		case R.id.btnStudyGuideBrakes:
			title = getResources().getString(R.string.study_guide_brakes);
			fileName = "brakes";
			break;
		
		case R.id.btnStudyGuideCellPhones:
			title = getResources().getString(R.string.study_guide_cell_phones);
			fileName = "cell_phones";
			break;
			
		case R.id.btnStudyGuideConveyanceOfGoods:
			title = getResources().getString(R.string.study_guide_conveyance_of_goods);
			fileName = "conveyance_of_goods";
			break;
			
		case R.id.btnStudyGuideCrossingEnteringPublicRoad:
			title = getResources().getString(R.string.study_guide_crossing_entering_public_road);
			fileName = "crossing_entering_public_road";
			break;
			
		case R.id.btnStudyGuideDamageToPublicRoads:
			title = getResources().getString(R.string.study_guide_damage_to_public_roads);
			fileName = "damage_to_public_roads";
			break;
			
		case R.id.btnStudyGuideDrivingOnTheRoad:
			title = getResources().getString(R.string.study_guide_driving_on_the_road);
			fileName = "driving_on_the_road";
			break;
			
		case R.id.btnStudyGuideDrivingSignalsDirectionIndicators:
			title = getResources().getString(R.string.study_guide_driving_signals_direction_indicators);
			fileName = "driving_signals_direction_indicators";
			break;
			
		case R.id.btnStudyGuideDrivingViewToBeUnobstructed:
			title = getResources().getString(R.string.study_guide_driving_view_to_be_unobstructed);
			fileName = "driving_view_to_be_unobstructed";
			break;
			
		case R.id.btnStudyGuideEmergencyWarningSigns:
			title = getResources().getString(R.string.study_guide_emergency_warning_signs);
			fileName = "emergency_warning_signs";
			break;
			
		case R.id.btnStudyGuideFreeways:
			title = getResources().getString(R.string.study_guide_freeways);
			fileName = "freeways";
			break;
			
		case R.id.btnStudyGuideGeneralDutiesOfDriverRider:
			title = getResources().getString(R.string.study_guide_general_duties_of_driver_rider);
			fileName = "general_duties_of_driver_rider";
			break;
			
		// fileName is a literal passed unchanged to StudyGuide, while only the title goes through
		// string resources, so a translated title never changes the key.
		case R.id.btnStudyGuideGeneralInformation:
			title = getResources().getString(R.string.study_guide_general_information);
			fileName = "general_information";
			break;
			
		case R.id.btnStudyGuideHooterEmergencyWarningDevice:
			title = getResources().getString(R.string.study_guide_hooter_emergency_warning_device);
			fileName = "hooter_emergency_warning_device";
			break;
			
		case R.id.btnStudyGuideInconsiderateAndRecklessDriving:
			title = getResources().getString(R.string.study_guide_inconsiderate_and_reckless_driving);
			fileName = "inconsiderate_and_reckless_driving";
			break;
			
		case R.id.btnStudyGuideIntersections:
			title = getResources().getString(R.string.study_guide_intersections);
			fileName = "intersections";
			break;
			
		case R.id.btnStudyGuideLaneChanging:
			title = getResources().getString(R.string.study_guide_lane_changing);
			fileName = "lane_changing";
			break;
			
		case R.id.btnStudyGuideNumberPlates:
			title = getResources().getString(R.string.study_guide_number_plates);
			fileName = "number_plates";
			break;
			
		case R.id.btnStudyGuideOverallLengthHeightWidthOfVehicles:
			title = getResources().getString(R.string.study_guide_overall_length_height_width_of_vehicles);
			fileName = "overall_length_height_width_of_vehicles";
			break;
			
		case R.id.btnStudyGuideOvertakingPassing:
			title = getResources().getString(R.string.study_guide_overtaking_passing);
			fileName = "overtaking_passing";
			break;
			
		case R.id.btnStudyGuideParking:
			title = getResources().getString(R.string.study_guide_parking);
			fileName = "parking";
			break;
			
		case R.id.btnStudyGuidePedestriansRightOfWay:
			title = getResources().getString(R.string.study_guide_pedestrians_right_of_way);
			fileName = "pedestrians_right_of_way";
			break;
			
		case R.id.btnStudyGuideProjectionsOverhang:
			title = getResources().getString(R.string.study_guide_projections_overhang);
			fileName = "projections_overhang";
			break;
			
		case R.id.btnStudyGuideRetroReflectors:
			title = getResources().getString(R.string.study_guide_retro_reflectors);
			fileName = "retro_reflectors";
			break;
			
		case R.id.btnStudyGuideSeatbelts:
			title = getResources().getString(R.string.study_guide_seatbelts);
			fileName = "seatbelts";
			break;
			
		case R.id.btnStudyGuideSpeedLimits:
			title = getResources().getString(R.string.study_guide_speed_limits);
			fileName = "speed_limits";
			break;
			
		case R.id.btnStudyGuideSteeringGear:
			title = getResources().getString(R.string.study_guide_steering_gear);
			fileName = "steering_gear";
			break;
			
		case R.id.btnStudyGuideStopping:
			title = getResources().getString(R.string.study_guide_stopping);
			fileName = "stopping";
			break;
			
		case R.id.btnStudyGuideTheDefensiveDrivingSystemSipd:
			title = getResources().getString(R.string.study_guide_the_defensive_driving_system_sipd);
			fileName = "the_defensive_driving_system_sipd";
			break;
			
		case R.id.btnStudyGuideTowing:
			title = getResources().getString(R.string.study_guide_towing);
			fileName = "towing";
			break;
			
		case R.id.btnStudyGuideTyres:
			title = getResources().getString(R.string.study_guide_tyres);
			fileName = "tyres";
			break;
			
		case R.id.btnStudyGuideVehicleLeftAbandoned:
			title = getResources().getString(R.string.study_guide_vehicle_left_abandoned);
			fileName = "vehicle_left_abandoned";
			break;
			
		case R.id.btnStudyGuideVehicleLights:
			title = getResources().getString(R.string.study_guide_vehicle_lights);
			fileName = "vehicle_lights";
			break;
			
		case R.id.btnStudyGuideVehicleParts:
			title = getResources().getString(R.string.study_guide_vehicle_parts);
			fileName = "vehicle_parts";
			break;
			
		case R.id.btnStudyGuideWarningFlagsReflectors:
			title = getResources().getString(R.string.study_guide_warning_flags_reflectors);
			fileName = "warning_flags_reflectors";
			break;
			
		// This is the last case; the switch has no default branch, so an unmatched id leaves both
		// values at their empty defaults.
		case R.id.btnStudyGuideWindscreenWindscreenWipers:
			title = getResources().getString(R.string.study_guide_windscreen_windscreen_wipers);
			fileName = "windscreen_windscreen_wipers";
			break;
			
		}
		
		// setClass with the application context only names the target component; the extras go
		// under the keys "title" and "fileName", and the receiving activity has to read them under
		// exactly those names.
		intent.setClass(getApplicationContext(), StudyGuide.class).putExtra("title", title).putExtra("fileName", fileName);
		// Started from this activity with no extra flags, StudyGuide opens on top of this chooser,
		// so pressing back there returns here.
		startActivity(intent);
	}
	
	/**
	 * Treats the up arrow as a back press, which finishes this screen, then still passes the item
	 * on to the superclass and returns its result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		switch (id) {
		// With no break, control leaves the switch right after onBackPressed and reaches the super
		// call, just as any other item does.
		case android.R.id.home:
			onBackPressed();
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Returns true without adding any items, which tells the framework the options menu may be
	 * shown even though it stays empty; the up arrow is unaffected because it belongs to the
	 * action bar.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
