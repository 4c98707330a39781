/*
 * Builds the locally kept ReportEntity for a weighing from the same JSON that is uploaded, so a
 * report exists before the server answers. The report's id and times come from created_ts, the
 * device fields come from the upload's top level, and the weight, BMI, fat ratio and measured user
 * come from its data object. Every TYPES key present as a plain value in data becomes one
 * ReportDataEntity, with the "<key>Range" and "<key>WHORange" arrays attached when present.
 */
package calc2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.quanolin.scale.core.models.entities.user.ProfileEntity;
import com.quanolin.scale.core.models.entities.weighing.MeasureUserInfoEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import io.realm.RealmList;

import java.util.Date;

/**
 * Builds the local report of a weighing from its upload body
 * {code, sn, vendor, sub_device_type, scale_type, created_ts, data: the scale's details}, before the
 * server answers with its own. Each indicator of the details becomes a ReportDataEntity under
 * the report's type name, with its range and WHO range.
 */
public class ReportBuilder {

    /** Scale detail key → report type. */
    private static final String[][] TYPES = {
            {"weight", "weight"}, {"bmi", "bmi"}, {"ratioOfFat", "fat_content"}, {"weightOfFat", "fat_weight"},
            {"fatFreeBodyWeight", "fat_free_mass"}, {"weightOfBone", "bone_content"},
            {"ratioOfMuscle", "muscle_content"}, {"weightOfMuscle", "muscle_weight"},
            {"ratioOfWater", "water_content"}, {"weightOfWater", "water_weight"},
            {"ratioOfProtein", "protein"}, {"weightOfProtein", "protein_weight"},
            {"levelOfVisceralFat", "visceral_fat_content"}, {"ratioOfSubcutaneousFat", "subcutaneous_fat"},
            {"ratioOfSkeletalMuscle", "skeletal_muscle_ratio"}, {"weightOfSkeletalMuscle", "skeletal_muscle_weight"},
            {"bmr", "calorie"}, {"ageOfBody", "body_age"}, {"weightToControl", "weight_to_control"},
            {"desirableWeight", "desirable_weight"}, {"heartRate", "heart_rate"}, {"height", "height"}};

    /**
     * Fills base (a new report when null) and returns it, unmanaged, with a local id.
     */
    public static ReportEntity build(ReportEntity base, JsonObject upload, ProfileEntity profile) {
        // A report passed in is overwritten field by field rather than copied.
        ReportEntity report = base == null ? new ReportEntity() : base;
        JsonObject data = upload.getAsJsonObject("data");
        // created_ts must be present; the other top-level fields have defaults below.
        long createdTs = upload.get("created_ts").getAsLong();
        // The id is "local_<profile id>_<created_ts>", with an empty profile part when there is no
        // profile, so building the same weighing again gives the same id.
        report.setId("local_" + (profile == null ? "" : profile.getId()) + "_" + createdTs);
        report.setProfile(profile);
        report.setCreatedTs(createdTs);
        report.setCreated(new Date(createdTs * 1000));
        report.setActive(true);
        report.setFromLocal(true);
        // Missing or non-plain values become 0 through number.
        report.setWeight(number(data, "weight"));
        report.setBmi(number(data, "bmi"));
        report.setFatContent(number(data, "ratioOfFat"));
        report.setDeviceVendor(upload.has("vendor") ? upload.get("vendor").getAsInt() : 0);
        report.setDeviceType(upload.has("sub_device_type") ? upload.get("sub_device_type").getAsString() : null);
        report.setScaleType(upload.has("scale_type") ? upload.get("scale_type").getAsInt() : 0);
        JsonObject deviceInfo = data.getAsJsonObject("deviceInfo");
        // A scale count of 2 is used when the upload carries no dataScale.
        report.setDataScale(deviceInfo != null && deviceInfo.has("dataScale") ? deviceInfo.get("dataScale").getAsInt() : 2);
        JsonObject user = data.getAsJsonObject("user");
        if (user != null) {
            MeasureUserInfoEntity info = new MeasureUserInfoEntity();
            info.setAge((int) number(user, "age"));
            info.setGender((int) number(user, "gender"));
            info.setHeight(number(user, "height"));
            info.setCategory((int) number(user, "category"));
            report.setMeasureUserInfo(info);
        }
        RealmList<ReportDataEntity> items = new RealmList<>();
        for (String[] type : TYPES) {
            // Only plain values are taken, so a key that holds an object or array adds no item.
            // Keys missing from the details, such as heartRate or height when the scale did not
            // send them, are skipped.
            if (data.has(type[0]) && data.get(type[0]).isJsonPrimitive()) {
                ReportDataEntity item = new ReportDataEntity(type[1], data.get(type[0]).getAsDouble(), list(data, type[0] + "Range"));
                // CalcBuilder writes WHO ranges only for bmi and weight, so for other items list
                // returns null here.
                item.setWhoRange(list(data, type[0] + "WHORange"));
                items.add(item);
            }
        }
        report.setData(items);
        return report;
    }

    private static double number(JsonObject o, String key) {
        JsonElement e = o.get(key);
        // A missing key, or one holding an object or array, reads as 0.
        return e == null || !e.isJsonPrimitive() ? 0 : e.getAsDouble();
    }

    private static RealmList<Double> list(JsonObject o, String key) {
        // Returns null rather than an empty list when there is no array, so an item with no range
        // can be told apart from one with an empty range.
        if (!o.has(key) || !o.get(key).isJsonArray()) {
            return null;
        }
        RealmList<Double> values = new RealmList<>();
        for (JsonElement e : (JsonArray) o.get(key)) {
            // Each element must be numeric, otherwise getAsDouble throws.
            values.add(e.getAsDouble());
        }
        return values;
    }
}
