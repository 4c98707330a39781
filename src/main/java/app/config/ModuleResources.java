package app.config;

import com.quanolin.scale.R;

import java.util.HashMap;
import java.util.Map;

/**
<<<<<<< HEAD
 * Per report data type (the "type" of a ReportDataEntity, e.g. "fat_content"): its icon, title,
 * description and the unit its value is stored in ("kg" and "cm" are converted to the user's units).
 */
public class ModuleResources {

    public static final Map<String, Integer> moduleIcons = new HashMap<>();
    public static final Map<String, Integer> moduleTitles = new HashMap<>();
    public static final Map<String, Integer> moduleDescriptions = new HashMap<>();
    public static final Map<String, String> moduleUnits = new HashMap<>();

    static {
        put("weight", R.mipmap.icon_module_weight, R.string.modulesWeight, R.string.modules_weight_desc, "kg");
        put("bmi", R.mipmap.icon_module_bmi, R.string.modulesBmi, R.string.modules_bmi_desc, "");
        put("fat_content", R.mipmap.icon_module_fat_content, R.string.modules_fat_content, R.string.modules_fat_content_desc, "%");
        put("fat_weight", R.mipmap.icon_module_fat_weight, R.string.modules_fat_weight, R.string.modules_fat_weight_desc, "kg");
        put("fat_free_mass", R.mipmap.icon_module_fat_free_mass, R.string.modules_fat_free_mass, R.string.modules_fat_free_mass_desc, "kg");
        put("bone_content", R.mipmap.icon_module_bone_content, R.string.modules_bone_content, R.string.modules_bone_content_desc, "kg");
        put("muscle_content", R.mipmap.icon_module_muscle_content, R.string.modules_muscle_content, R.string.modules_muscle_content_desc, "%");
        put("muscle_weight", R.mipmap.icon_module_muscle_weight, R.string.modules_muscle_weight, R.string.modules_muscle_weight_desc, "kg");
        put("skeletal_muscle_ratio", R.mipmap.icon_module_skeletal_muscle_ratio, R.string.modules_skeletal_muscle_ratio, R.string.modules_skeletal_muscle_ratio_desc, "%");
        put("skeletal_muscle_weight", R.mipmap.icon_module_skeletal_muscle_weight, R.string.modules_skeletal_muscle_weight, R.string.modules_skeletal_muscle_weight_desc, "kg");
        put("protein", R.mipmap.icon_module_protein, R.string.modules_protein, R.string.modules_protein_desc, "%");
        put("protein_weight", R.mipmap.icon_module_protein_weight, R.string.modules_protein_weight, R.string.modules_protein_weight_desc, "kg");
        put("water_content", R.mipmap.icon_module_water_content, R.string.modules_water_content, R.string.modules_water_content_desc, "%");
        put("water_weight", R.mipmap.icon_module_water_weight, R.string.modules_water_weight, R.string.modules_water_weight_desc, "kg");
        put("visceral_fat_content", R.mipmap.icon_module_visceral_fat_content, R.string.modules_visceral_fat_content, R.string.modules_visceral_fat_content_desc, "");
        put("subcutaneous_fat", R.mipmap.icon_module_subcutaneous_fat, R.string.modules_subcutaneous_fat, R.string.modules_subcutaneous_fat_desc, "%");
        put("calorie", R.mipmap.icon_module_calorie, R.string.modules_calorie, R.string.modules_calorie_desc, "kcal");
        put("body_age", R.mipmap.icon_module_body_age, R.string.modules_body_age, R.string.modules_body_age_desc, "");
        put("heart_rate", R.mipmap.icon_module_heart_rate, R.string.modules_heart_rate, R.string.modules_heart_rate_desc, "bpm");
        put("weight_to_control", R.mipmap.icon_module_weight_to_control, R.string.modules_weight_to_control, R.string.modules_weight_to_control_desc, "kg");
        put("desirable_weight", R.mipmap.icon_module_desirable_weight, R.string.modules_desirable_weight, R.string.modules_desirable_weight_desc, "kg");
        put("height", R.mipmap.icon_module_height, R.string.modules_height, R.string.modules_height_desc, "cm");
        put("shoulder", R.mipmap.icon_module_shoulder, R.string.modules_shoulder, R.string.modules_shoulder_desc, "cm");
        put("chest", R.mipmap.icon_module_chest, R.string.modules_chest, R.string.modules_chest_desc, "cm");
        put("waist", R.mipmap.icon_module_waist, R.string.modules_waist, R.string.modules_waist_desc, "cm");
        put("hip", R.mipmap.icon_module_hip, R.string.modules_hip, R.string.modules_hip_desc, "cm");
        put("waist_hip_ratio", R.mipmap.icon_module_waist_hip_ratio, R.string.modules_waist_hip_ratio, R.string.modules_waist_hip_ratio_desc, "");
    }

    private static void put(String type, int icon, int title, int description, String unit) {
        moduleIcons.put(type, icon);
        moduleTitles.put(type, title);
        moduleDescriptions.put(type, description);
        moduleUnits.put(type, unit);
=======
 * Per indicator key (the type of a report item): its unit key for BodyCalculator's formatting,
 * its title and description strings and its icon.
 */
public class ModuleResources {
    public static final Map<String, String> moduleUnits = new HashMap<>();
    public static final Map<String, Integer> moduleTitles = new HashMap<>();
    public static final Map<String, Integer> moduleDescriptions = new HashMap<>();
    public static final Map<String, Integer> moduleIcons = new HashMap<>();

    static {
        put("weight", "kg", R.string.modules_weight, R.string.modules_desc_weight);
        put("bmi", "", R.string.modules_bmi, R.string.modules_desc_bmi);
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
        put("visceral_fat_content", "", R.string.modules_visceral_fat_content, R.string.modules_desc_visceral_fat_content);
        put("subcutaneous_fat", "%", R.string.modules_subcutaneous_fat, R.string.modules_desc_subcutaneous_fat);
        put("skeletal_muscle_ratio", "%", R.string.modules_skeletal_muscle_ratio, R.string.modules_desc_skeletal_muscle_ratio);
        put("skeletal_muscle_weight", "kg", R.string.modules_skeletal_muscle_weight, R.string.modules_desc_skeletal_muscle_weight);
        put("calorie", "kcal", R.string.modules_calorie, R.string.modules_desc_calorie);
        put("body_age", "", R.string.modules_body_age, R.string.modules_desc_body_age);
        put("weight_to_control", "kg", R.string.modules_weight_to_control, R.string.modules_desc_weight_to_control);
        put("desirable_weight", "kg", R.string.modules_desirable_weight, R.string.modules_desc_desirable_weight);
        put("heart_rate", "bpm", R.string.modules_heart_rate, R.string.modules_desc_heart_rate);
        put("height", "cm", R.string.modules_height, R.string.modules_desc_height);
        put("chest", "cm", R.string.modules_chest, R.string.modules_desc_chest);
        put("shoulder", "cm", R.string.modules_shoulder, R.string.modules_desc_shoulder);
        put("waist", "cm", R.string.modules_waist, R.string.modules_desc_waist);
        put("hip", "cm", R.string.modules_hip, R.string.modules_desc_hip);
        put("waist_hip_ratio", "", R.string.modules_waist_hip_ratio, R.string.modules_desc_waist_hip_ratio);
    }

    private static void put(String key, String unit, int title, int description) {
        moduleUnits.put(key, unit);
        moduleTitles.put(key, title);
        moduleDescriptions.put(key, description);
        moduleIcons.put(key, R.drawable.icon_module);
>>>>>>> a7
    }
}
