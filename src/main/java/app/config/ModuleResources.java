/*
 * Holds four lookup tables keyed by the same indicator keys: unit, title string, description
 * string and icon. The static block fills every entry through put, so each listed key appears in
 * all four maps together. A key that is not listed returns null from each map.
 */
package app.config;

import com.quanolin.scale.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Per indicator key (the type of a report item): its unit key for BodyCalculator's formatting,
 * its title and description strings and its icon.
 */
public class ModuleResources {
    /**
     * Unit keys are text for BodyCalculator's formatting. An empty string means the value has no
     * unit.
     */
    public static final Map<String, String> moduleUnits = new HashMap<>();
    /**
     * String resource ids of the tile titles.
     */
    public static final Map<String, Integer> moduleTitles = new HashMap<>();
    public static final Map<String, Integer> moduleDescriptions = new HashMap<>();
    /**
     * Every listed key gets the same drawable.
     */
    public static final Map<String, Integer> moduleIcons = new HashMap<>();

    static {
        // Weight is in kg, the same unit as the mass items below.
        put("weight", "kg", R.string.modules_weight, R.string.modules_desc_weight);
        // The BMI has an empty unit key, so it is shown as a bare number.
        put("bmi", "", R.string.modules_bmi, R.string.modules_desc_bmi);
        // Items come in pairs. "_content" is a share in %, and "_weight" is the same quantity as a
        // mass in kg, as with fat_content and fat_weight.
        put("fat_content", "%", R.string.modules_fat_content, R.string.modules_desc_fat_content);
        put("fat_weight", "kg", R.string.modules_fat_weight, R.string.modules_desc_fat_weight);
        put("fat_free_mass", "kg", R.string.modules_fat_free_mass, R.string.modules_desc_fat_free_mass);
        put("bone_content", "kg", R.string.modules_bone_content, R.string.modules_desc_bone_content);
        put("muscle_content", "%", R.string.modules_muscle_content, R.string.modules_desc_muscle_content);
        put("muscle_weight", "kg", R.string.modules_muscle_weight, R.string.modules_desc_muscle_weight);
        put("water_content", "%", R.string.modules_water_content, R.string.modules_desc_water_content);
        put("water_weight", "kg", R.string.modules_water_weight, R.string.modules_desc_water_weight);
        put("protein", "%", R.string.modules_protein, R.string.modules_desc_protein);
        put("protein_weight", "kg", R.string.modules_protein_weight, R.string.modules_desc_protein_weight);
        // The visceral fat item also has an empty unit key.
        put("visceral_fat_content", "", R.string.modules_visceral_fat_content, R.string.modules_desc_visceral_fat_content);
        put("subcutaneous_fat", "%", R.string.modules_subcutaneous_fat, R.string.modules_desc_subcutaneous_fat);
        put("skeletal_muscle_ratio", "%", R.string.modules_skeletal_muscle_ratio, R.string.modules_desc_skeletal_muscle_ratio);
        put("skeletal_muscle_weight", "kg", R.string.modules_skeletal_muscle_weight, R.string.modules_desc_skeletal_muscle_weight);
        // The calorie item is the only one in kcal.
        put("calorie", "kcal", R.string.modules_calorie, R.string.modules_desc_calorie);
        put("body_age", "", R.string.modules_body_age, R.string.modules_desc_body_age);
        put("weight_to_control", "kg", R.string.modules_weight_to_control, R.string.modules_desc_weight_to_control);
        put("desirable_weight", "kg", R.string.modules_desirable_weight, R.string.modules_desc_desirable_weight);
        // The heart rate is in bpm, and the size items below it are in cm.
        put("heart_rate", "bpm", R.string.modules_heart_rate, R.string.modules_desc_heart_rate);
        put("height", "cm", R.string.modules_height, R.string.modules_desc_height);
        put("chest", "cm", R.string.modules_chest, R.string.modules_desc_chest);
        put("shoulder", "cm", R.string.modules_shoulder, R.string.modules_desc_shoulder);
        put("waist", "cm", R.string.modules_waist, R.string.modules_desc_waist);
        put("hip", "cm", R.string.modules_hip, R.string.modules_desc_hip);
        // This ratio has an empty unit key.
        put("waist_hip_ratio", "", R.string.modules_waist_hip_ratio, R.string.modules_desc_waist_hip_ratio);
    }

    /**
     * Writes the key into all four maps in one step, so the maps cannot get out of step.
     */
    private static void put(String key, String unit, int title, int description) {
        moduleUnits.put(key, unit);
        moduleTitles.put(key, title);
        moduleDescriptions.put(key, description);
        moduleIcons.put(key, R.drawable.icon_module);
    }
}
