/*
 * Turns one weighing into a ScaleInfo. base always records the weight and scale type and, when the
 * weight is valid and the height positive, adds the BMI-derived values. calc adds the
 * impedance-based composition on top of that, while calcWithoutImpedance stops after base with
 * scale type 1. A builder comes from create, may get multi-frequency data through setMeasureData,
 * and is then asked for a result. Every value goes through put or range, so the details hold one
 * decimal place, and the status tells the caller how far the computation got.
 */
package calc;

import com.quanolin.vtble.Scale.ScaleInfo;
import com.quanolin.vtble.Scale.ScaleUserInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Body composition from weight, impedance, height, age and gender (bioelectrical impedance):
 * fat-free mass by Sun et al. (2003), skeletal muscle by Janssen et al. (2000), water 73.2 % and
 * bone 5 % of the fat-free mass, BMR by Katch-McArdle; the other indicators follow from these.
 * Results go into ScaleInfo.getDetails() under the keys the app reads, with their ranges.
 * Status 0 is a full result, 4008 a weight without usable impedance, 4013 an invalid weight.
 */
public class CalcBuilder {

    public static final int STATUS_OK = 0;
    public static final int STATUS_NO_IMPEDANCE = 4008;
    public static final int STATUS_INVALID_WEIGHT = 4013;

    private final int calcType;
    /**
     * Stays at -1 until setMeasureData runs; any value above zero then replaces calc's r argument.
     */
    private double impedance = -1;

    private CalcBuilder(int calcType) {
        this.calcType = calcType;
    }

    public static CalcBuilder create(int calcType) {
        return new CalcBuilder(calcType);
    }

    /**
     * Multi-frequency data: the first impedance is the whole-body one that calc uses instead of
     * its r argument.
     */
    public CalcBuilder setMeasureData(ScaleUserInfo user, double weight, int impedance, int impedance2, int impedanceA,
                                      int impedanceB, int resistanceA, int resistanceB, boolean multiFrequency) {
        this.impedance = impedance;
        return this;
    }

    public ScaleInfo calcWithoutImpedance(ScaleUserInfo user, double weight, String tag) {
        return base(user, weight, 1);
    }

    public ScaleInfo calc(ScaleUserInfo user, double weight, double r, String tag) {
        // For example, after setMeasureData(…, 500, …) a call calc(user, 70, 480, tag) uses 500
        // ohms; with no setMeasureData it uses 480.
        double resistance = impedance > 0 ? impedance : r;
        ScaleInfo info = base(user, weight, 0);
        info.setResistance(resistance);
        // Only an invalid weight stops here, with status 4013 and just the weight, scale type and
        // resistance set.
        if (info.getStatus() != STATUS_OK) {
            return info;
        }
        double h = user.getHeight();
        double age = user.getAge();
        boolean male = user.isMale();
        // With the resistance outside 150 to 1500 ohms or no height, status 4008 keeps base's BMI
        // values but adds no composition.
        if (resistance < 150 || resistance > 1500 || h <= 0) {
            info.setStatus(STATUS_NO_IMPEDANCE);
            return info;
        }
        // Worked example: a man 175 cm tall, aged 30, weighing 70 kg at 500 ohms gives index 61.25
        // and ffm 57.33 kg.
        double index = h * h / resistance;
        double ffm = male ? -10.68 + 0.65 * index + 0.26 * weight + 0.02 * resistance
                : -9.53 + 0.69 * index + 0.17 * weight + 0.02 * resistance;
        // In the example the fat ratio is (70 − 57.33) / 70 × 100 = 18.1 %. The ratio is held
        // between 3 and 60 whatever ffm the formula gives.
        double fatRatio = clamp((weight - ffm) / weight * 100, 3, 60);
        if (user.isAthlete()) {
            fatRatio = Math.max(3, fatRatio * 0.85);
        }
        double fat = weight * fatRatio / 100;
        // ffm is recomputed from the clamped or athlete-adjusted fat, so fat plus ffm always
        // equals the weight.
        ffm = weight - fat;
        double water = 0.732 * ffm;
        double bone = 0.05 * ffm;
        double muscle = ffm - bone;
        double protein = ffm - water - bone;
        // Skeletal muscle can never exceed the total muscle mass or fall below zero.
        double skeletal = clamp(0.401 * index + (male ? 3.825 : 0) - 0.071 * age + 5.102, 0, muscle);
        // In the example, 370 + 21.6 × 57.33 gives 1608.
        int bmr = (int) Math.round(370 + 21.6 * ffm);
        double bmi = weight / (h / 100) / (h / 100);
        // In the example: 0.55 × 4.86 + 0.25 × 6.1 + 0.08 × 30 ≈ 6.6, which rounds to level 7,
        // kept within 1 to 30.
        int visceral = (int) clamp(Math.round((male ? 0.55 : 0.4) * (bmi - 18) + (male ? 0.25 : 0.15) * (fatRatio - (male ? 12 : 20)) + 0.08 * age), 1, 30);
        double idealFat = male ? 15 : 25;
        // In the example, 30 + 1.55 + 0.43 rounds to 32, kept within 18 to 99.
        int bodyAge = (int) clamp(Math.round(age + (fatRatio - idealFat) / 2 + (bmi - 22) / 2), 18, 99);
        double subcutaneous = fatRatio * (male ? 0.85 : 0.9);
        // This is the fat mass that would give the ideal ratio at the same ffm, so fatToControl is
        // negative when fat is above it. In the example, 10.1 − 12.7 gives −2.5.
        double fatTarget = ffm * idealFat / (100 - idealFat);
        double muscleLow = male ? 0.7 * weight : 0.65 * weight;

        JSONObject d = info.getDetails();
        try {
            put(d, "fatFreeBodyWeight", ffm);
            put(d, "ratioOfFat", fatRatio);
            put(d, "weightOfFat", fat);
            put(d, "ratioOfWater", water / weight * 100);
            put(d, "weightOfWater", water);
            put(d, "weightOfBone", bone);
            put(d, "ratioOfMuscle", muscle / weight * 100);
            put(d, "weightOfMuscle", muscle);
            put(d, "ratioOfProtein", protein / weight * 100);
            put(d, "weightOfProtein", protein);
            put(d, "ratioOfSkeletalMuscle", skeletal / weight * 100);
            put(d, "weightOfSkeletalMuscle", skeletal);
            put(d, "ratioOfSubcutaneousFat", subcutaneous);
            d.put("bmr", bmr);
            d.put("levelOfVisceralFat", visceral);
            d.put("ageOfBody", bodyAge);
            put(d, "fatToControl", fatTarget - fat);
            put(d, "muscleToControl", Math.max(0, muscleLow - muscle));
            // Combines the BMI level (0 to 2, weighted by 3) and the fat level (0 to 2) into 1 to
            // 9. In the example, 1 + 3 + 1 = 5.
            d.put("bodyShape", 1 + 3 * level(bmi, 18.5, 24) + level(fatRatio, idealFat - 5, idealFat + 5));
            // In the example, 100 − 1.71 − 3.1 gives 95.2; the score is kept within 50 and 100.
            put(d, "score", clamp(100 - 2 * Math.abs(bmi - 22) - Math.abs(fatRatio - idealFat), 50, 100));
            JSONObject burn = new JSONObject();
            // Uses 220 − age, which is 190 at age 30, giving a minimum of 114 and a maximum of
            // 133.
            burn.put("min", Math.round((220 - age) * 0.6));
            burn.put("max", Math.round((220 - age) * 0.7));
            d.put("rateOfBurnFat", burn);
            // The bounds are fat percentages, scaled to kilograms by weight / 100; for 70 kg the
            // male bounds become 3.5, 7, 14, 17.5 and 31.5.
            range(d, "weightOfFatRange", weight / 100, male ? new double[]{5, 10, 20, 25, 45} : new double[]{5, 20, 30, 35, 50});
            range(d, "ratioOfWaterRange", male ? new double[]{30, 55, 65, 80} : new double[]{30, 45, 60, 80});
            range(d, "weightOfWaterRange", weight / 100, male ? new double[]{30, 55, 65, 80} : new double[]{30, 45, 60, 80});
            range(d, "ratioOfMuscleRange", male ? new double[]{40, 70, 90, 100} : new double[]{40, 65, 85, 100});
            range(d, "weightOfMuscleRange", weight / 100, male ? new double[]{40, 70, 90, 100} : new double[]{40, 65, 85, 100});
            range(d, "weightOfBoneRange", male ? new double[]{1, 2.5, 3.5, 5} : new double[]{1, 1.8, 2.8, 4});
            range(d, "ratioOfProteinRange", new double[]{10, 16, 20, 30});
            range(d, "ratioOfSkeletalMuscleRange", male ? new double[]{20, 40, 50, 70} : new double[]{20, 30, 40, 60});
            range(d, "ratioOfSubcutaneousFatRange", male ? new double[]{3, 8.6, 16.7, 40} : new double[]{3, 18.5, 26.7, 50});
            range(d, "levelOfVisceralFatRange", new double[]{1, 9, 14, 30});
            // The upper middle bound is 90 % of the BMR for a body at the ideal fat ratio.
            range(d, "bmrRange", new double[]{0, Math.round(0.9 * (370 + 21.6 * (weight - weight * idealFat / 100))), 4000});
        } catch (JSONException e) {
            // JSONObject.put throws only for NaN or infinite values, and the weight and height
            // checks above keep the divisors positive.
            throw new IllegalStateException(e);
        }
        return info;
    }

    /**
     * Weight, BMI and what follows from height and gender alone; status 4013 when the weight is not one a
     * person can have on a scale.
     */
    private ScaleInfo base(ScaleUserInfo user, double weight, int scaleType) {
        ScaleInfo info = new ScaleInfo();
        info.setWeight(weight);
        info.setScaleType(scaleType);
        // Anything above 250 kg or not above zero counts as an invalid weight.
        if (weight <= 0 || weight > 250) {
            info.setStatus(STATUS_INVALID_WEIGHT);
            return info;
        }
        double m = user.getHeight() / 100.0;
        // Without a height no BMI can be derived, so the info carries only the weight and scale
        // type.
        if (m <= 0) {
            return info;
        }
        double bmi = weight / m / m;
        double ideal = 22 * m * m;
        JSONObject d = info.getDetails();
        try {
            put(d, "bmi", bmi);
            put(d, "idealWeight", ideal);
            put(d, "desirableWeight", ideal);
            put(d, "weightToControl", ideal - weight);
            put(d, "obesityLevel", (weight - ideal) / ideal * 100);
            d.put("stateOfNutrition", level(bmi, 18.5, 24));
            range(d, "bmiRange", new double[]{10, 18.5, 24, 28, 40});
            range(d, "bmiWHORange", new double[]{10, 18.5, 25, 30, 40});
            // The BMI bounds are multiplied by the height squared to get weights: at 1.75 m, 18.5
            // becomes 56.7 kg.
            range(d, "weightRange", m * m, new double[]{10, 18.5, 24, 28, 40});
            range(d, "weightWHORange", m * m, new double[]{10, 18.5, 25, 30, 40});
            range(d, "ratioOfFatRange", user.isMale() ? new double[]{5, 10, 20, 25, 45} : new double[]{5, 20, 30, 35, 50});
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return info;
    }

    private static int level(double value, double low, double high) {
        // The low bound counts as below normal only when the value is under it, and the high bound
        // is inclusive, so 24 still gives 1.
        return value < low ? 0 : value <= high ? 1 : 2;
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static void put(JSONObject d, String key, double value) throws JSONException {
        // Rounds half up to one decimal place, so 18.096 is stored as 18.1.
        d.put(key, Math.round(value * 10) / 10.0);
    }

    private static void range(JSONObject d, String key, double[] bounds) throws JSONException {
        range(d, key, 1, bounds);
    }

    /**
     * Each bound is multiplied by the factor before rounding to one decimal place, so the
     * factor-less overload stores the bounds as given.
     */
    private static void range(JSONObject d, String key, double factor, double[] bounds) throws JSONException {
        JSONArray array = new JSONArray();
        for (double b : bounds) {
            array.put(Math.round(b * factor * 10) / 10.0);
        }
        d.put(key, array);
    }
}
