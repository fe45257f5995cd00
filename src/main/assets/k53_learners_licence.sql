-- The app's data: made into its database by ExternalDatabaseHelper the first time the app runs.
-- Each statement ends with ";" at the end of a line.
CREATE TABLE study_guide (filename TEXT PRIMARY KEY, content TEXT);
INSERT INTO study_guide (filename, content) VALUES
('accidents', '<html><body><h2>Accidents</h2><p>If you are involved in an accident, stop at once, help the injured, and report the accident to a police station within 24 hours.</p></body></html>'),
('brakes', '<html><body><h2>Brakes</h2><p>A vehicle must have a service brake and a parking brake, both in good working order and able to hold the vehicle on a slope.</p></body></html>'),
('cell_phones', '<html><body><h2>Cell phones</h2><p>You may not hold a cell phone in your hand while driving. Use a hands-free kit, or stop in a safe place to make a call.</p></body></html>'),
('conveyance_of_goods', '<html><body><h2>Conveyance of goods</h2><p>A load must be secured so that it cannot fall off or shift, and it may not make the vehicle unsafe to drive.</p></body></html>'),
('crossing_entering_public_road', '<html><body><h2>Crossing or entering a public road</h2><p>Before you cross or enter a public road, stop and give way to all traffic on that road.</p></body></html>'),
('damage_to_public_roads', '<html><body><h2>Damage to public roads</h2><p>You may not damage a public road, nor leave on it anything that could harm other road users.</p></body></html>'),
('driving_on_the_road', '<html><body><h2>Driving on the road</h2><p>Keep to the left side of the road, except when you overtake or turn right, or when the road is marked for one-way traffic.</p></body></html>'),
('driving_signals_direction_indicators', '<html><body><h2>Driving signals and direction indicators</h2><p>Signal in good time before you turn, change lanes, pull off or stop, and switch the indicator off afterwards.</p></body></html>'),
('driving_view_to_be_unobstructed', '<html><body><h2>Driving view to be unobstructed</h2><p>Nothing may block your view of the road ahead or to the sides, nor your view in the rear-view mirrors.</p></body></html>'),
('emergency_warning_signs', '<html><body><h2>Emergency warning signs</h2><p>When your vehicle breaks down on the road, place a warning triangle at least 45 m behind it.</p></body></html>'),
('freeways', '<html><body><h2>Freeways</h2><p>Pedestrians, cyclists, animal-drawn vehicles and slow vehicles may not use a freeway. Do not stop on a freeway except in an emergency.</p></body></html>'),
('general_duties_of_driver_rider', '<html><body><h2>General duties of a driver or rider</h2><p>A driver must have a valid licence, keep the vehicle under control at all times and drive with due care.</p></body></html>'),
('general_information', '<html><body><h2>General information</h2><p>A learner driver must be accompanied by a person who holds a driving licence for the same class of vehicle.</p></body></html>'),
('hooter_emergency_warning_device', '<html><body><h2>Hooter and emergency warning device</h2><p>Use the hooter only to warn of danger. Sirens and flashing lights are for emergency vehicles only.</p></body></html>'),
('inconsiderate_and_reckless_driving', '<html><body><h2>Inconsiderate and reckless driving</h2><p>Driving without regard for the safety of people or property is reckless driving, and an offence.</p></body></html>'),
('intersections', '<html><body><h2>Intersections</h2><p>At an intersection, yield to traffic already in it and to pedestrians, and obey the signs and signals that control it.</p></body></html>'),
('lane_changing', '<html><body><h2>Lane changing</h2><p>Check your mirrors and blind spot, signal, and change lanes only when it is safe to do so.</p></body></html>'),
('number_plates', '<html><body><h2>Number plates</h2><p>A registered vehicle shows its number plates at the front and back, clean and easy to read.</p></body></html>'),
('overall_length_height_width_of_vehicles', '<html><body><h2>Overall length, height and width of vehicles</h2><p>The law sets the largest length, height and width of a vehicle and its load.</p></body></html>'),
('overtaking_passing', '<html><body><h2>Overtaking and passing</h2><p>Overtake on the right, only when the road ahead is clear for a long enough distance, and never over a solid barrier line.</p></body></html>'),
('parking', '<html><body><h2>Parking</h2><p>Do not park within 5 m of an intersection or a pedestrian crossing, nor on a freeway, a bridge or a blind rise.</p></body></html>'),
('pedestrians_right_of_way', '<html><body><h2>Pedestrians'' right of way</h2><p>Give way to pedestrians on a pedestrian crossing, and to those already crossing the road you turn into.</p></body></html>'),
('projections_overhang', '<html><body><h2>Projections and overhang</h2><p>A load that sticks out far behind the vehicle must be marked with a red flag by day and a red light at night.</p></body></html>'),
('retro_reflectors', '<html><body><h2>Retro-reflectors</h2><p>A vehicle has red retro-reflectors at the back so that it can be seen in the lights of other vehicles.</p></body></html>'),
('seatbelts', '<html><body><h2>Seatbelts</h2><p>The driver and every passenger must wear a seatbelt where one is fitted.</p></body></html>'),
('speed_limits', '<html><body><h2>Speed limits</h2><p>Unless a sign says otherwise: 60 km/h in a built-up area, 100 km/h on a public road outside it, and 120 km/h on a freeway.</p></body></html>'),
('steering_gear', '<html><body><h2>Steering gear</h2><p>The steering must be in good order, with no more free play than the law allows.</p></body></html>'),
('stopping', '<html><body><h2>Stopping</h2><p>Do not stop where you block traffic or a view, such as on a bend, a bridge or the crest of a hill.</p></body></html>'),
('the_defensive_driving_system_sipd', '<html><body><h2>The defensive driving system (SIPD)</h2><p>Search the road for hazards, Identify them, Predict what they may do, and Decide what you will do.</p></body></html>'),
('towing', '<html><body><h2>Towing</h2><p>A towed vehicle is held by a tow rope, chain or tow bar of the right length, and carries its own driver where needed.</p></body></html>'),
('tyres', '<html><body><h2>Tyres</h2><p>Tyres must have at least 1 mm of tread across the whole tread width and no cuts or bulges.</p></body></html>'),
('vehicle_left_abandoned', '<html><body><h2>Vehicle left or abandoned</h2><p>A vehicle left on a public road for more than 7 days may be taken away as abandoned.</p></body></html>'),
('vehicle_lights', '<html><body><h2>Vehicle lights</h2><p>Switch on your headlights from sunset to sunrise, and whenever you cannot see people or vehicles 150 m away.</p></body></html>'),
('vehicle_parts', '<html><body><h2>Vehicle parts</h2><p>A vehicle on a public road must have all its parts, such as lights, mirrors and wipers, in working order.</p></body></html>'),
('warning_flags_reflectors', '<html><body><h2>Warning flags and reflectors</h2><p>A broken-down vehicle or a projecting load is marked with warning flags by day and reflectors at night.</p></body></html>'),
('windscreen_windscreen_wipers', '<html><body><h2>Windscreen and windscreen wipers</h2><p>The windscreen must be clear and undamaged, and the wipers must keep it clean.</p></body></html>'),
('vehicle_controls', '<html><body><h2>Vehicle controls</h2><p>Know where each control of the vehicle is and what it does: the steering wheel, the pedals, the gear lever, the parking brake, the indicators, the lights, the hooter and the wipers.</p></body></html>');
CREATE TEMP TABLE numbers (i INTEGER PRIMARY KEY);
WITH RECURSIVE counter(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM counter WHERE i < 101)
INSERT INTO numbers SELECT i FROM counter;
-- One table per sign category: _id, image name, explanation.
CREATE TABLE Command_Signs AS SELECT i AS _id, 'command_signs' AS image,
    'Command Sign ' || i || ' Where: at intersections and along roads. Purpose: to give an order that must be obeyed. Action: do what the sign commands.' AS explanation
    FROM numbers WHERE i <= 33;
CREATE TABLE Comprehensive_Signs AS SELECT i AS _id, 'comprehensive_signs' AS image,
    'Comprehensive Sign ' || i || ' Where: at the start of a zone. Purpose: to set a group of rules for the whole zone. Action: obey each rule shown until the zone ends.' AS explanation
    FROM numbers WHERE i <= 3;
CREATE TABLE Control_Signs AS SELECT i AS _id, 'control_signs' AS image,
    'Control Sign ' || i || ' Where: at intersections and crossings. Purpose: to control the flow of traffic. Action: stop or yield as the sign shows.' AS explanation
    FROM numbers WHERE i <= 12;
CREATE TABLE Guidance_Signs AS SELECT i AS _id, 'guidance_signs' AS image,
    'Guidance Sign ' || i || ' Where: on approach to a turn-off or a destination. Purpose: to guide you to where you are going. Action: choose your lane in good time.' AS explanation
    FROM numbers WHERE i <= 28;
CREATE TABLE Information_Signs AS SELECT i AS _id, 'information_signs' AS image,
    'Information Sign ' || i || ' Where: along the road. Purpose: to tell you of a facility or a condition ahead. Action: take note and plan ahead.' AS explanation
    FROM numbers WHERE i <= 9;
CREATE TABLE Prohibition_Signs AS SELECT i AS _id, 'prohibition_signs' AS image,
    'Prohibition Sign ' || i || ' Where: where a manoeuvre or a vehicle is not allowed. Purpose: to forbid what the sign shows. Action: do not do what the sign shows.' AS explanation
    FROM numbers WHERE i <= 37;
CREATE TABLE Reservation_Signs AS SELECT i AS _id, 'reservation_signs' AS image,
    'Reservation Sign ' || i || ' Where: at the start of a lane, road or parking bay. Purpose: to reserve it for the vehicles or users shown. Action: do not use it unless you are one of them.' AS explanation
    FROM numbers WHERE i <= 37;
CREATE TABLE Road_Markings AS SELECT i AS _id, 'road_markings' AS image,
    'Road Marking ' || i || ' Where: painted on the road surface. Purpose: to regulate, warn or guide traffic. Action: keep to what the marking shows.' AS explanation
    FROM numbers WHERE i <= 37;
CREATE TABLE Selective_Restriction_Signs AS SELECT i AS _id, 'selective_restriction_signs' AS image,
    'Selective Restriction Sign ' || i || ' Where: at the start of an area with a restriction. Purpose: to limit parking or stopping to the times or users shown. Action: keep to the restriction shown.' AS explanation
    FROM numbers WHERE i <= 37;
CREATE TABLE Traffic_Signs AS SELECT i AS _id, 'traffic_signs' AS image,
    'Traffic Sign ' || i || ' Where: at intersections and pedestrian crossings. Purpose: to control traffic with lights. Action: act on the light that is showing.' AS explanation
    FROM numbers WHERE i <= 28;
CREATE TABLE Warning_Signs AS SELECT i AS _id, 'warning_signs' AS image,
    'Warning Sign ' || i || ' Where: before a hazard on the road ahead. Purpose: to warn you of the hazard. Action: slow down and be ready to stop.' AS explanation
    FROM numbers WHERE i <= 101;
-- The question papers: _id, question, image name or NULL, three options, the right option.
CREATE TEMP VIEW questions AS SELECT kind, paper, i AS _id,
    CASE kind WHEN 1 THEN 'Rules of the road' WHEN 2 THEN 'Road signs and markings' ELSE 'Vehicle controls' END
        || ', paper ' || paper || ', question ' || i || ': which option is right?' AS question,
    CASE kind WHEN 1 THEN NULL WHEN 2 THEN CASE i % 3 WHEN 0 THEN 'warning_signs' WHEN 1 THEN 'prohibition_signs' ELSE 'road_markings' END
        ELSE 'vehicle_controls' END AS image,
    'Option A of question ' || i AS option1, 'Option B of question ' || i AS option2, 'Option C of question ' || i AS option3,
    'Option ' || CASE (i + paper) % 3 WHEN 0 THEN 'A' WHEN 1 THEN 'B' ELSE 'C' END || ' of question ' || i AS answer
    FROM (SELECT 1 AS kind, 30 AS count UNION ALL SELECT 2, 30 UNION ALL SELECT 3, 8) AS kinds
    JOIN (SELECT i AS paper FROM numbers WHERE i <= 15) AS papers JOIN numbers ON i <= count;
CREATE TABLE rules_of_the_road_1 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 1;
CREATE TABLE rules_of_the_road_2 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 2;
CREATE TABLE rules_of_the_road_3 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 3;
CREATE TABLE rules_of_the_road_4 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 4;
CREATE TABLE rules_of_the_road_5 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 5;
CREATE TABLE rules_of_the_road_6 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 6;
CREATE TABLE rules_of_the_road_7 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 7;
CREATE TABLE rules_of_the_road_8 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 8;
CREATE TABLE rules_of_the_road_9 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 9;
CREATE TABLE rules_of_the_road_10 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 10;
CREATE TABLE rules_of_the_road_11 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 11;
CREATE TABLE rules_of_the_road_12 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 12;
CREATE TABLE rules_of_the_road_13 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 13;
CREATE TABLE rules_of_the_road_14 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 14;
CREATE TABLE rules_of_the_road_15 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 1 AND paper = 15;
CREATE TABLE road_signs_markings_1 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 1;
CREATE TABLE road_signs_markings_2 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 2;
CREATE TABLE road_signs_markings_3 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 3;
CREATE TABLE road_signs_markings_4 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 4;
CREATE TABLE road_signs_markings_5 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 5;
CREATE TABLE road_signs_markings_6 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 6;
CREATE TABLE road_signs_markings_7 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 7;
CREATE TABLE road_signs_markings_8 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 8;
CREATE TABLE road_signs_markings_9 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 9;
CREATE TABLE road_signs_markings_10 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 10;
CREATE TABLE road_signs_markings_11 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 11;
CREATE TABLE road_signs_markings_12 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 12;
CREATE TABLE road_signs_markings_13 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 13;
CREATE TABLE road_signs_markings_14 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 14;
CREATE TABLE road_signs_markings_15 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 2 AND paper = 15;
CREATE TABLE vehicle_controls_1 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 1;
CREATE TABLE vehicle_controls_2 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 2;
CREATE TABLE vehicle_controls_3 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 3;
CREATE TABLE vehicle_controls_4 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 4;
CREATE TABLE vehicle_controls_5 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 5;
CREATE TABLE vehicle_controls_6 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 6;
CREATE TABLE vehicle_controls_7 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 7;
CREATE TABLE vehicle_controls_8 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 8;
CREATE TABLE vehicle_controls_9 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 9;
CREATE TABLE vehicle_controls_10 AS SELECT _id, question, image, option1, option2, option3, answer FROM questions WHERE kind = 3 AND paper = 10;
