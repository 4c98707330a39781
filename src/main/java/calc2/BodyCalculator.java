/*
 * Sorts one body-composition reading into a numbered level against the boundary array its report
 * entity carries, and packages the outcome for display. calcResult dispatches on the entity's type
 * string to one of the per-metric calc methods, which read getValue and getRangeArray and return a
 * CalcResult holding the level, a signed distance from the standard band, the boundaries and a
 * card count; calcResult then attaches text arrays and color resource IDs chosen by that count.
 * The calcXxxLevel methods apply the same banding to caller-supplied boundaries and return a
 * lighter ResultBean. Static helpers convert and format weights and heights between kg, lb, stone,
 * jin, cm and inches, and build resource key strings.
 */
package calc2;

import android.text.TextUtils;
import android.util.Log;

import app.util.LocaleUtils;
import app.util.NumberFormatter;
import app.util.UserPrefs;

import com.blankj.utilcode.util.Utils;
import com.vt.vitafit.R;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;
import com.quanolin.vtble.VTComUtils;

import timber.log.Timber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.Locale;

/**
 * Instance methods do the classification and record the last calcResult inputs in public fields;
 * everything else is static and needs no instance.
 */
public class BodyCalculator {

    /**
     * Levels are 1-based band numbers: level n means the value fell between boundaries n-1 and n
     * of the range array, so a four-band array yields LEVEL_1 to LEVEL_4.
     */
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    /**
     * One stone is 14 lb, so KG_PER_STONE is 14 / LB_PER_KG; the float copies below serve the
     * float conversions and carry float precision.
     */
    public static final double KG_PER_STONE = 6.35029318, LB_PER_KG = 2.20462262;
    public static final float KG_PER_STONE_F = 6.350293F;
    public static final float LB_PER_KG_F = 2.2046225F;

    /**
     * calcBasicLevel and its siblings end the last bar at this multiple of the top boundary: a top
     * boundary of 24 draws the bar to 36.
     */
    public static final float RANGE_FACTOR = 1.5f;
    public static final int DEFAULT_HEIGHT_CM = 40;


    /**
     * Unit codes shared by convertByUnit, getDisplayUnit, getWeightUnitName and formatValue; 0, or
     * any code without a case, means kilograms.
     */
    public static final int UNIT_LB = 1;
    public static final int UNIT_STLB = 2;
    public static final int UNIT_JIN = 3;

    public static final int UNIT_JIN_DEFAULT = 3;

    /**
     * SOURCE retention means the compiler discards this marker, so nothing can see it by
     * reflection at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SourceMarker {
    }


    //- 单例
    public static BodyCalculator instance = null;

    /**
     * Lazily creates the shared instance; synchronized so two first callers can't each build one.
     * calcResult writes its inputs into the public fields, so everyone sharing this instance sees
     * the most recent call's values.
     */
    public static synchronized BodyCalculator getInstance() {
        if (instance == null) {
            instance = new BodyCalculator();
        }
        return instance;
    }


    //-----------------------【基础数据】---------------------------
    public int gender;
    /**
     * These fields, with gender above, hold the arguments of the latest calcResult call; weight
     * receives the ffm argument, not a value read from the entity.
     */
    public int age;
    public int scaleType;
    public double weight;
    public double bodyFat;


    /**
     * 单位换算
     *
     * @param weight 原始重量
     * @param unit   原始单位
     * @return 换算为千克后的重量
     */
    public static double convertByUnit(double weight, int unit) {

        // Returns kilograms for code 0 and unknown codes unchanged. Code 1 divides by LB_PER_KG,
        // so 100 lb gives 45.36. Codes 2 and 3 go through kgToStlbPounds and kgToJin, which return
        // int, so those results are whole numbers: 121 with code 3 gives 60.
        switch (unit) {
            case UNIT_LB:
                return lbToKg(weight);
            case UNIT_STLB:
                return kgToStlbPounds(weight);
            case UNIT_JIN:
                return kgToJin(weight);
            default:
                return weight;
        }
    }


    /**
     * 根据设备型号判断体脂秤类型
     *
     * @param deviceType 设备型号
     * @return 体脂秤类型
     */
    public static int scaleTypeOfDevice(String deviceType) {

        // "42" maps to 1, "40" to 2, and every other string, including null, to 3;
        // TextUtils.equals accepts null on either side.
        if (TextUtils.equals(deviceType, "42")) {
            return 1;
        } else if (TextUtils.equals(deviceType, "40")) {
            return 2;
        } else {
            return 3;
        }

    }

    /**
     * 根据报告的设备型号判断体脂秤类型
     *
     * @param entity 报告
     * @return 体脂秤类型
     */
    public static int scaleTypeOfReportDevice(ReportEntity entity) {
        // Same mapping as scaleTypeOfDevice, applied to the device type stored in the report.
        return scaleTypeOfDevice(entity.getDeviceType());
    }

    /**
     * 根据报告的秤类型判断体脂秤类型
     *
     * @param entity 报告
     * @return 体脂秤类型
     */
    public static int scaleTypeOfReport(ReportEntity entity) {
        // Shifts the stored 0 and 1 codes up by one, so the result matches scaleTypeOfDevice's 1
        // to 3 scale; any other stored value becomes 3.
        int scaleType = entity.getScaleType();
        if (scaleType == 0) {
            return 1;
        } else if (scaleType == 1) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * 根据名称查找字符串资源ID
     *
     * @param name 资源名称
     * @return 资源ID
     */
    public static int getStringResId(String name) {
        // Looks the name up among the app package's string resources; Resources.getIdentifier
        // returns 0 when no such resource exists, so callers must test for 0 before using the ID.
        return Utils.getApp().getResources().getIdentifier(name, "string", Utils.getApp().getPackageName());
    }

    /**
     * 格式化数值并附加单位
     */
    public static String formatValueWithUnit(double value, String seriesType, int weightUnit, String type, int scaleType) {
        // Joins the number and the unit label with no separator, e.g. the formatted value followed
        // directly by the lb label when weightUnit is 1.
        return formatValue(value, seriesType, weightUnit, type, scaleType) + getDisplayUnit(seriesType, weightUnit);
    }

    public static boolean isWeightType(String type) {
        // Exact, case-sensitive match; null gives false.
        return TextUtils.equals("weight", type);
    }


    /**
     * Entry point for one report item: records the inputs in the instance fields, picks the calc
     * method by type, then fills in card texts and colors whose lengths must match the result's
     * card count, since the two arrays are chosen together from that count.
     */
    public CalcResult calcResult(ReportDataEntity entity, int age, int gender, double bodyFat, double ffm, int scaleType) {
        // Reduces the gender code to its parity, 2 becomes 0 and 3 becomes 1; a negative odd code
        // stays -1, because Java's remainder keeps the sign of the dividend.
        gender = gender % 2;
        this.gender = gender;
        this.weight = ffm;
        this.age = age;
        this.scaleType = scaleType;
        this.bodyFat = bodyFat;

        CalcResult result;
        int[] colors;
        // Starts empty so the chest, waist, hip and shoulder branches, which set no texts, still
        // hand an empty array rather than null to setCardTexts; their colors stay null.
        String[] cardTexts = new String[0];

        // Switching on a String throws NullPointerException when getType returns null, so every
        // entity needs a type.
        switch (entity.getType()) {
            case "height"://身高
                // Height colors run from step 4 down to step 1, the reverse of the BMI order, over
                // four cards.
                result = calcHeightRange(age, gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.heightCardTexts);
                result.setColors(new int[]{R.color.progressColorStep4, R.color.progressColorStep3, R.color.progressColorStep2, R.color.progressColorStep1});
                break;
            case "weight"://体重
                // Card count decides the labels: 0 comes only from defaultResult and gets empty
                // arrays, 5 from a six-entry range, 4 from a five-entry range and reuses the BMI
                // labels, and anything else falls through to the three weight labels.
                result = calcWeightRange(entity, ffm, scaleType);
                if (result.getCardCount() == 0) {
                    cardTexts = new String[0];
                    colors = new int[0];
                    result.setColors(colors);
                    break;
                }
                if (result.getCardCount() == 5) {
                    cardTexts = Utils.getApp().getResources().getStringArray(R.array.weightFiveSectionsCardTexts);
                    colors = new int[]{R.color.progressColorKaisuoStep1, R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4};
                    result.setColors(colors);
                    break;
                }
                if (result.getCardCount() == 4) {
                    cardTexts = Utils.getApp().getResources().getStringArray(R.array.bmiCardTexts);
                    colors = new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4};
                    result.setColors(colors);
                    break;
                }
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.weightCardTexts);
                colors = new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3};
                result.setColors(colors);
                break;
            case "muscle_content"://肌肉率
                result = calcMuscleRange(age, gender, entity, ffm);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.muscleCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "skeletal_muscle_weight"://骨骼肌重量
                result = calcSkeletalMuscleWeightRange(age, gender, entity, bodyFat, scaleType);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.muscleCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "weight_to_control"://体重要控制
                // Builds the result directly from the entity: level 1, the measured value stored
                // as the standard, the raw range array and two cards; setCardWeight below gives
                // them a 1:2 share and clears isSplit.
                result = new CalcResult(LEVEL_1, entity.getValue(), true, entity.getRangeArray(), 2, false, new double[]{0, 0});
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.caloriesCardTexts);
                result.setCardWeight(new int[]{1, 2});
                result.setColors(new int[]{R.color.progressColorStep1, R.color.progressColorStep2});
                break;
            case "bone_content"://骨量
                result = calcBoneRange(bodyFat, gender, entity, scaleType);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.boneCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "chest"://胸围
                // Chest, waist and hip set neither texts nor colors, so their results carry the
                // empty default texts and a null color array.
                result = calcChestRange(age, gender, entity);
                break;
            case "waist"://腰围
                result = calcWaistRange(age, gender, entity);
                break;
            case "hip"://臀围
                result = calcHipRange(age, gender, entity);
                break;
            case "bmi"://BMI
                result = calcBmiRange(age, gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.bmiCardTexts);
                result.setColors(new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4});
                break;
            case "fat_content"://脂肪率
                result = calcFatRange(age, gender, entity);
                // A count of 5 arises only from a six-entry range in calcFatRange; four-card
                // results take the four-label array and four colors.
                cardTexts = Utils.getApp().getResources().getStringArray(result.getCardCount() == 5 ? R.array.fatFiveSectionsCardTexts : R.array.fatCardTexts);
                result.setColors(result.getCardCount() == 5 ? new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4, R.color.progressColorStep5}
                        : new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4});
                break;
            case "fat_weight"://脂肪重量
                result = calcFatWeightRange(age, gender, entity, bodyFat, scaleType);
                cardTexts = Utils.getApp().getResources().getStringArray(result.getCardCount() == 5 ? R.array.fatFiveSectionsCardTexts : R.array.fatCardTexts);
                result.setColors(result.getCardCount() == 5 ? new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4, R.color.progressColorStep5}
                        : new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4});
                break;
            case "water_content"://水分率
                result = calcWaterContentRange(age, gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.waterCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "visceral_fat_content"://内脏脂肪等级
                result = calcVisceralFatRange(entity);
                // calcVisceralFatRange returns 4 cards for a five-entry range and 3 otherwise;
                // both color sets skip step 1.
                cardTexts = Utils.getApp().getResources().getStringArray(result.getCardCount() == 4 ? R.array.visceral_fatFourSectionsCardTexts : R.array.visceral_fatCardTexts);
                result.setColors(result.getCardCount() == 4 ? new int[]{R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4, R.color.progressColorStep5} : new int[]{R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4});
                break;
            case "calorie"://卡路里
                result = calcCalorieRange(age, gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.caloriesCardTexts);
                result.setCardWeight(new int[]{1, 2});
                result.setColors(new int[]{R.color.progressColorStep1, R.color.progressColorStep2});
                break;
            case "body_age"://身体年龄
                result = calcBodyAgeRange(age, entity);
                // A three-entry range gives two cards with a 1:2 weighting; longer ranges give
                // three evenly split cards.
                cardTexts = Utils.getApp().getResources().getStringArray(result.getCardCount() == 2 ? R.array.body_ageCardTexts : R.array.body_ageCardTextsFor3);


                if (result.getCardCount() == 2) {
                    result.setCardWeight(new int[]{1, 2});
                    result.setColors(new int[]{R.color.progressColorStep2, R.color.progressColorStep3});
                } else {
                    result.setColors(new int[]{R.color.progressColor3PStep3,R.color.progressColor3PStep2, R.color.progressColorStep3});
                }
                break;
            case "fat_free_mass"://脂肪自由体重
                result = calcFatFreeMassRange(age, gender, bodyFat, entity, scaleType);
                // Five cards use colors in ascending step order, while the four-card case runs
                // from step 4 down to step 1.
                cardTexts = Utils.getApp().getResources().getStringArray(result.getCardCount() == 5 ? R.array.fatFreeMassCardTexts : R.array.fatFreeMassCardTexts4Range);
                result.setColors(result.getCardCount() == 5 ? new int[]{
                        R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4, R.color.progressColorStep5}
                        : new int[]{R.color.progressColorStep4, R.color.progressColorStep3, R.color.progressColorStep2, R.color.progressColorStep1});

                break;
            case "waist_hip_ratio"://腰臀比
                result = calcWaistHipRatioRange(age, gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.body_ageCardTextsFor3);
                result.setColors(new int[]{R.color.progressColor3PStep3,R.color.progressColor3PStep2, R.color.progressColorStep3});
                break;
            case "muscle_weight"://肌肉重量
                result = calcMuscleWeightRange(age, gender, entity, bodyFat, scaleType, ffm);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.muscleCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "shoulder"://肩宽
                result = calcShoulderRange(age, gender, entity);
                break;
            case "heart_rate"://心脏静息心率
                // Logs at error level on every heart-rate item, whether or not the entity has a
                // range.
                result = calcHeartRateRange(entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.heartRateCardTexts);
                result.setColors(new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4});
                Log.e("TAG", "calcResult:heart_rate " );
                break;
            case "water_weight"://水分
                result = calcWaterWeightRange(age, gender, entity, bodyFat, scaleType);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.waterCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "protein"://蛋白质率
                result = calcProteinRange(age, gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.boneCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "protein_weight"://蛋白质
                result = calcProteinWeightRange(age, gender, entity, bodyFat, scaleType);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.proteinCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});

                break;
            case "subcutaneous_fat"://皮下脂肪率
                result = calcSubcutaneousFatRange(entity);
                // A four-entry range yields three cards with their own labels; other lengths yield
                // four cards and borrow the fat labels.
                cardTexts = Utils.getApp().getResources().getStringArray(result.getCardCount() == 3 ? R.array.subcutaneous_fatCardTexts : R.array.fatCardTexts);
                result.setColors(result.getCardCount() == 3 ? new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3}
                        : new int[]{R.color.progressColorStep1, R.color.progressColorStep2, R.color.progressColorStep3, R.color.progressColorStep4});
                break;
            case "skeletal_muscle_ratio"://骨骼肌率
                result = calcSkeletalMuscleRatioRange(gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.muscleCardTexts);
                result.setColors(new int[]{R.color.progressColor3PStep1, R.color.progressColor3PStep2, R.color.progressColor3PStep3});
                break;
            case "desirable_weight"://理想体重
                // No calculation is run for this type; the result carries zero cards, empty ranges
                // and isShowCard false so the card is hidden.
                result = new CalcResult(LEVEL_1, 0, false, new double[0], 0, false, new double[]{0, 0});
                result.setShowCard(false);
                cardTexts = new String[0];
                break;
            default:
                // Any unlisted type is treated exactly as calorie, including the two-card 1:2
                // weighting.
                result = calcCalorieRange(age, gender, entity);
                cardTexts = Utils.getApp().getResources().getStringArray(R.array.caloriesCardTexts);
                result.setCardWeight(new int[]{1, 2});
                result.setColors(new int[]{R.color.progressColorStep1, R.color.progressColorStep2});
        }

        // Runs after every branch, so each result leaves with a non-null texts array, possibly
        // empty.
        result.setCardTexts(cardTexts);
        return result;
    }

    /**
     * Four bands from a range of at least four entries; only the comparisons with entries 1 to 3
     * decide the level. Below the band the standard is the shortfall from intervals[1]; both upper
     * bands report the excess over intervals[2]. With [0, 18.5, 24, 28, 40] a value of 26 gives
     * level 3 and standard 2.0; a value of exactly 18.5 is level 2 because the tests are strict.
     */
    public CalcResult calcBmiRange(int age, int gender, ReportDataEntity entity) {

        if (entity.isHasRange()) {

            int level;
            double standard = 0;
            double[] intervals = entity.getRangeArray();

            if (entity.getValue() < intervals[1]) {  //偏瘦
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];
            } else if (entity.getValue() < intervals[2]) {//标准
                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {//偏重
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {         //超重
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }

            // The card count follows the array length, so a longer range produces more cards than
            // the four levels assigned here.
            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {
            return defaultResult();
        }
    }

    /**
     * A three-entry range means two levels, otherwise three, in which case entries beyond index 2
     * are ignored for the level. Only values above the top boundary get a non-zero standard: with
     * [0, 30, 80] an age of 35 is level 2 with standard 5. isCompareToStandard is false in both
     * forms.
     */
    public CalcResult calcBodyAgeRange(int age, ReportDataEntity entity) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (intervals.length == 3) {  //两级

            if (entity.getValue() < intervals[1]) {
                level = LEVEL_1;
            } else {
                level = LEVEL_2;
                standard = entity.getValue() - intervals[1];
            }

            // In the two-level form the reference interval is entries 0 and 1, not 1 and 2 as in
            // the three-level form.
            return new CalcResult(level, standard, false, intervals, 2, false, new double[]{intervals[0], intervals[1]});

        } else {  //三级

            if (entity.getValue() < intervals[1]) {
                level = LEVEL_1;
            } else if (entity.getValue() < intervals[2]) {
                level = LEVEL_2;
            } else {
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, false, intervals, 3, false, new double[]{intervals[1], intervals[2]});
        }
    }

    /**
     * Three bands from entries 1 and 2. A value equal to intervals[2] stays in the normal band
     * because the upper test is inclusive, and values above it report standard 0, so only a
     * shortfall is ever shown. With [0, 2.4, 3.2, 5] a value of 2.1 gives level 1, standard -0.3.
     */
    public CalcResult calcBoneRange(double bodyFat, int gender, ReportDataEntity entity, int scaleType) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});
    }

    /**
     * Two levels split at intervals[1], but intervals[2] is read for the reference interval, so
     * the range needs at least three entries. With [0, 1500, 3000] a value of 1400 gives level 1
     * and standard -100; anything from 1500 up is level 2.
     */
    public CalcResult calcCalorieRange(int age, int gender, ReportDataEntity entity) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();


        if (entity.getValue() < intervals[1]) {  //小于标准值
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else {         //大于标准值
            level = LEVEL_2;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 2, false, new double[]{intervals[1], intervals[2]});
    }

    /**
     * Same four-band rule as calcBmiRange, applied to chest girth.
     */
    public CalcResult calcChestRange(int age, int gender, ReportDataEntity entity) {

        if (entity.isHasRange()) {

            int level;
            double standard = 0;
            double[] intervals = entity.getRangeArray();

            if (entity.getValue() < intervals[1]) {  //偏瘦
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];
            } else if (entity.getValue() < intervals[2]) {//标准
                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {//偏重
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {         //超重
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {
            return defaultResult();
        }
    }

    /**
     * A six-entry range gives five levels with strict comparisons; any other length gives four
     * levels with inclusive ones. The same boundary value is therefore classified differently:
     * exactly intervals[1] is level 2 in the five-level form but level 1 in the four-level form.
     * Every level above the band measures its excess from intervals[2].
     */
    public CalcResult calcFatRange(int age, int gender, ReportDataEntity entity) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (intervals.length == 6) {

            if (entity.getValue() < intervals[1]) {

                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];

            } else if (entity.getValue() < intervals[2]) {

                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {

                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];

            } else if (entity.getValue() < intervals[4]) {

                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];

            } else {

                level = LEVEL_5;
                standard = entity.getValue() - intervals[2];

            }
            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {

            if (entity.getValue() <= intervals[1]) {

                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];

            } else if (entity.getValue() <= intervals[2]) {

                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() <= intervals[3]) {

                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];

            } else {

                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];

            }
            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        }


    }


    /**
     * A six-entry range gives five levels with the standard band at level 2; other lengths give
     * four levels with the standard band at level 3, between intervals[2] and intervals[3]. In
     * that four-level form level 2 reports the shortfall from intervals[2] and level 4 the excess
     * over intervals[3]: with [10, 40, 45, 55, 70] a value of 42 is level 2 with standard -3.
     */
    public CalcResult calcFatFreeMassRange(int age, int gender, double bodyFat, ReportDataEntity entity, int scaleType) {
        if (entity.isHasRange()) {
            double[] intervals = entity.getRangeArray();

            int level;
            double standard;

            if (intervals.length == 6) {
                if (entity.getValue() < intervals[1]) {
                    level = LEVEL_1;
                    standard = entity.getValue() - intervals[1];

                } else if (entity.getValue() < intervals[2]) {
                    level = LEVEL_2;
                    standard = 0;
                } else if (entity.getValue() < intervals[3]) {
                    level = LEVEL_3;
                    standard = entity.getValue() - intervals[2];
                } else if (entity.getValue() < intervals[4]) {
                    level = LEVEL_4;
                    standard = entity.getValue() - intervals[2];

                } else {
                    level = LEVEL_5;
                    standard = entity.getValue() - intervals[2];
                }

                // Builds a new array with the first boundary replaced by 0, so the drawn scale
                // starts at zero; the entity's own array is not written.
                intervals = new double[]{0, intervals[1], intervals[2], intervals[3], intervals[4], intervals[5]};

                return new CalcResult(level, standard, true, intervals, 5, false, new double[]{intervals[1], intervals[2]});
            } else {
                if (entity.getValue() <= intervals[1]) {
                    level = LEVEL_1;
                    standard = entity.getValue() - intervals[1];

                } else if (entity.getValue() <= intervals[2]) {
                    level = LEVEL_2;
                    standard = entity.getValue() - intervals[2];
                } else if (entity.getValue() <= intervals[3]) {
                    level = LEVEL_3;
                    standard = 0;
                } else {
                    level = LEVEL_4;
                    standard = entity.getValue() - intervals[3];

                }
                // The reference interval is entries 2 and 3 here, matching the band that reports
                // standard 0.
                return new CalcResult(level, standard, true, intervals, 4, false, new double[]{intervals[2], intervals[3]});
            }


        } else {
            return defaultResult();
        }
    }

    /**
     * Same two forms and boundary behavior as calcFatRange, applied to fat weight; the age,
     * gender, bodyFat and scaleType arguments do not affect the result.
     */
    public CalcResult calcFatWeightRange(int age, int gender, ReportDataEntity entity, double bodyFat, int scaleType) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }
        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (intervals.length == 6) {

            if (entity.getValue() < intervals[1]) {

                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];

            } else if (entity.getValue() < intervals[2]) {

                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {

                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];

            } else if (entity.getValue() < intervals[4]) {

                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];

            } else {

                level = LEVEL_5;
                standard = entity.getValue() - intervals[2];

            }
            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {

            if (entity.getValue() <= intervals[1]) {

                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];

            } else if (entity.getValue() <= intervals[2]) {

                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() <= intervals[3]) {

                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];

            } else {

                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];

            }
            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        }

    }

    /**
     * Same four-band rule as calcBmiRange; a range with fewer than four entries throws
     * ArrayIndexOutOfBoundsException at the intervals[3] test.
     */
    public CalcResult calcHeightRange(int age, int gender, ReportDataEntity entity) {

        if (entity.isHasRange()) {

            int level;
            double standard = 0;
            double[] intervals = entity.getRangeArray();

            if (entity.getValue() < intervals[1]) {
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];
            } else if (entity.getValue() < intervals[2]) {
                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {
            return defaultResult();
        }
    }

    /**
     * Same four-band rule as calcBmiRange, applied to hip girth.
     */
    public CalcResult calcHipRange(int age, int gender, ReportDataEntity entity) {

        if (entity.isHasRange()) {

            int level;
            double standard = 0;
            double[] intervals = entity.getRangeArray();

            if (entity.getValue() < intervals[1]) {  //偏瘦
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];
            } else if (entity.getValue() < intervals[2]) {//标准
                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {//偏重
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {         //超重
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {
            return defaultResult();
        }
    }

    /**
     * Same three-band rule as calcBoneRange: values above intervals[2] get level 3 but standard 0.
     */
    public CalcResult calcMuscleRange(int age, int gender, ReportDataEntity entity, double weight) {
        if (!entity.isHasRange()) {
            return defaultResult();
        }
        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});

    }

    /**
     * Same three-band rule as calcBoneRange; the result depends only on the entity's value and
     * range.
     */
    public CalcResult calcMuscleWeightRange(int age, int gender, ReportDataEntity entity, double bodyFat, int scaleType, double weight) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});

    }


    /**
     * Same three-band rule as calcBoneRange, applied to the protein ratio.
     */
    public CalcResult calcProteinRange(int age, int gender, ReportDataEntity entity) {
        if (!entity.isHasRange()) {
            return defaultResult();
        }
        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});
    }

    /**
     * Same three-band rule as calcBoneRange, applied to protein weight.
     */
    public CalcResult calcProteinWeightRange(int age, int gender, ReportDataEntity entity, double bodyFat, int scaleType) {
        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();
        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});
    }

    /**
     * Same four-band rule as calcBmiRange, applied to shoulder width.
     */
    public CalcResult calcShoulderRange(int age, int gender, ReportDataEntity entity) {
        if (entity.isHasRange()) {
            int level = LEVEL_1;
            double standard = 0;
            double[] intervals = entity.getRangeArray();


            if (entity.getValue() < intervals[1]) {  //偏瘦
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];
            } else if (entity.getValue() < intervals[2]) {//标准
                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {//偏重
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {         //超重
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {
            return defaultResult();
        }
    }


    /**
     * Same three-band rule as calcBoneRange; the gender argument does not affect the outcome.
     */
    public CalcResult calcSkeletalMuscleRatioRange(int gender, ReportDataEntity entity) {
        if (!entity.isHasRange()) {
            return defaultResult();
        }
        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});

    }


    /**
     * Same three-band rule as calcBoneRange, applied to skeletal muscle weight.
     */
    public CalcResult calcSkeletalMuscleWeightRange(int age, int gender, ReportDataEntity entity, double bodyFat, int scaleType) {
        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();


        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});

    }


    /**
     * A four-entry range gives three levels, any other length four; both forms use inclusive upper
     * tests, so a value equal to a boundary stays in the lower level. Above the band the standard
     * is the excess over intervals[2]: with [0, 10, 20, 30] a value of 24 is level 3 with standard
     * 4.
     */
    public CalcResult calcSubcutaneousFatRange(ReportDataEntity entity) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }
        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (intervals.length == 4) {
            if (entity.getValue() < intervals[1]) {
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];  //负数
            } else if (entity.getValue() <= intervals[2]) {
                level = LEVEL_2;
                standard = 0;
            } else {
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});

        } else {


            //皮下脂肪 ， 4分段
            if (entity.getValue() <= intervals[1]) {  //级别1
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];  //负数
            } else if (entity.getValue() <= intervals[2]) {//级别2
                level = LEVEL_2;
                standard = 0;
            } else if (entity.getValue() <= intervals[3]) {//级别3
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {         //上界,级别4
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, true, intervals, 4, false, new double[]{intervals[1], intervals[2]});
        }


    }

    /**
     * A five-entry range gives four levels using inclusive tests, with levels 1 and 2 both
     * reporting standard 0 and levels 3 and 4 measured from intervals[2]. Other lengths give three
     * levels with strict tests, where level 2 already reports the excess over intervals[1]: with
     * [1, 10, 15, 30] a value of 12 is level 2 with standard 2.
     */
    public CalcResult calcVisceralFatRange(ReportDataEntity entity) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (intervals.length == 5) {  //五个范围，四级

            if (entity.getValue() <= intervals[1]) {  //级别1

                level = LEVEL_1;
                standard = 0;
            } else if (entity.getValue() <= intervals[2]) {//级别2
                level = LEVEL_2;
                standard = 0;
            } else if (entity.getValue() <= intervals[3]) {//级别3
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {         //级别4
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }

            // Both forms use entries 0 and 1 as the reference interval, unlike most calc methods,
            // which use entries 1 and 2.
            return new CalcResult(level, standard, true, intervals, 4, false, new double[]{intervals[0], intervals[1]});

        } else {  //四个范围，三级
            if (entity.getValue() < intervals[1]) { //级别1
                level = LEVEL_1;
                standard = 0;
            } else if (entity.getValue() < intervals[2]) {//级别2
                level = LEVEL_2;
                standard = entity.getValue() - intervals[1];
            } else {         //级别3
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            }

            return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[0], intervals[1]});
        }


    }

    /**
     * Same four-band rule as calcBmiRange, applied to waist girth.
     */
    public CalcResult calcWaistRange(int age, int gender, ReportDataEntity entity) {
        if (entity.isHasRange()) {


            int level = LEVEL_3;
            double standard = 0;
            double[] intervals = entity.getRangeArray();


            if (entity.getValue() < intervals[1]) {  //偏瘦
                level = LEVEL_1;
                standard = entity.getValue() - intervals[1];
            } else if (entity.getValue() < intervals[2]) {//标准
                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < intervals[3]) {//偏重
                level = LEVEL_3;
                standard = entity.getValue() - intervals[2];
            } else {         //超重
                level = LEVEL_4;
                standard = entity.getValue() - intervals[2];
            }


            // Card count follows the range length, as in calcBmiRange.
            return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

        } else {
            return defaultResult();
        }
    }

    /**
     * Three levels with strict tests; only values at or above intervals[2] get a non-zero
     * standard, the excess over that boundary. isCompareToStandard is false. With [0.5, 0.8, 0.9,
     * 1.2] a value of 0.95 is level 3 with standard about 0.05.
     */
    public CalcResult calcWaistHipRatioRange(int age, int gender, ReportDataEntity entity) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }
        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();


        if (entity.getValue() < intervals[1]) {
            level = LEVEL_1;//偏瘦
            standard = 0;
        } else if (entity.getValue() < intervals[2]) {
            level = LEVEL_2;//标准
            standard = 0;
        } else {
            level = LEVEL_3;//偏重
            standard = entity.getValue() - intervals[2];
        }


        return new CalcResult(level, standard, false, intervals, 3, false, new double[]{intervals[1], intervals[2]});
    }


    /**
     * Same three-band rule as calcBoneRange, applied to the water ratio.
     */
    public CalcResult calcWaterContentRange(int age, int gender, ReportDataEntity entity) {
        if (!entity.isHasRange()) {
            return defaultResult();
        }
        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();


        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});

    }

    /**
     * Same three-band rule as calcBoneRange, applied to water weight.
     */
    public CalcResult calcWaterWeightRange(int age, int gender, ReportDataEntity entity, double bodyFat, int scaleType) {

        if (!entity.isHasRange()) {
            return defaultResult();
        }

        int level;
        double standard = 0;
        double[] intervals = entity.getRangeArray();

        if (entity.getValue() < intervals[1]) {     //偏低
            level = LEVEL_1;
            standard = entity.getValue() - intervals[1];
        } else if (entity.getValue() <= intervals[2]) {   //正常
            level = LEVEL_2;
            standard = 0;
        } else {    //偏高
            level = LEVEL_3;
            standard = 0;
        }

        return new CalcResult(level, standard, true, intervals, 3, false, new double[]{intervals[1], intervals[2]});

    }


    /**
     * A six-entry range gives five levels with the standard band at level 3, between intervals[2]
     * and intervals[3] inclusive. Level 2 reports the shortfall from intervals[2] and levels 4 and
     * 5 the excess over intervals[3]: with [30, 45, 55, 70, 80, 100] a value of 50 is level 2 with
     * standard -5, and 75 is level 4 with standard 5.
     */
    public CalcResult calcWeightRange(ReportDataEntity entity, double weight, int scaleType) {
        if (entity.isHasRange()) {
            int level = LEVEL_1;
            double standard = 0;
            double[] intervals = entity.getRangeArray();

            if (intervals.length == 6) {


                if (entity.getValue() < intervals[1]) {  //偏瘦
                    level = LEVEL_1;
                    standard = entity.getValue() - intervals[1];
                } else if (entity.getValue() < intervals[2]) {//较轻
                    level = LEVEL_2;
                    standard = entity.getValue() - intervals[2];

                } else if (entity.getValue() <= intervals[3]) {//标准
                    level = LEVEL_3;
                    standard = 0;

                } else if (entity.getValue() < intervals[4]) {//较重
                    level = LEVEL_4;
                    standard = entity.getValue() - intervals[3];
                } else {         //超重
                    level = LEVEL_5;
                    standard = entity.getValue() - intervals[3];
                }

                // The copy replaces the first boundary with 0; the reference interval is then read
                // from the copy, whose entries 2 and 3 equal the originals.
                intervals = new double[]{0, intervals[1], intervals[2], intervals[3], intervals[4], intervals[5]};

                return new CalcResult(level, standard, true, intervals, 5, false, new double[]{intervals[2], intervals[3]});

            } else if (intervals.length == 5) {


                // Five entries give four levels with the standard band at level 2. A value equal
                // to intervals[3] stays at level 3. Level 3's and level 4's distances are both
                // from intervals[2].
                if (entity.getValue() < intervals[1]) {  //偏瘦
                    level = LEVEL_1;
                    standard = entity.getValue() - intervals[1];
                } else if (entity.getValue() < intervals[2]) {//标准
                    level = LEVEL_2;
                    standard = 0;

                } else if (entity.getValue() <= intervals[3]) {//偏重
                    level = LEVEL_3;
                    standard = entity.getValue() - intervals[2];
                }else {         //超重
                    level = LEVEL_4;
                    standard = entity.getValue() - intervals[2];
                }

                // Five-entry copy with a zero first boundary, so the card count computed from its
                // length is 4.
                intervals = new double[]{0, intervals[1], intervals[2], intervals[3], intervals[4]};

                return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

            } else {

                // Any other length gives three levels, but intervals[3] is read for the copy
                // below, so at least four entries are needed.
                if (entity.getValue() < intervals[1]) {  //轻
                    level = LEVEL_1;
                    standard = entity.getValue() - intervals[1];
                } else if (entity.getValue() < intervals[2]) {//标准
                    level = LEVEL_2;
                    standard = 0;

                } else {         //偏重
                    level = LEVEL_3;
                    standard = entity.getValue() - intervals[2];
                }

                // The copy keeps only four entries, so the card count is always 3 here even when
                // the entity's range is longer.
                intervals = new double[]{0, intervals[1], intervals[2], intervals[3]};

                return new CalcResult(level, standard, true, intervals, intervals.length - 1, false, new double[]{intervals[1], intervals[2]});

            }

        } else {
            return defaultResult();
        }

    }


    /**
     * Holds one classified reading for display. The calc methods set the level, standard, ranges,
     * card count and reference interval through the constructor; calcResult adds texts and colors
     * afterwards, so those two stay null until it does.
     */
    public static class CalcResult {// 计算结果
        /**
         * Starts true and is cleared by setCardWeight, so only results given explicit card weights
         * are not split evenly.
         */
        public boolean isSplit = true;
        /**
         * One entry per card, e.g. {1, 2} for the two-card calorie and body-age results; null
         * unless setCardWeight was called.
         */
        public int[] cardWeight;
        public int[] colors;
        public int level;
        /**
         * Signed distance from the standard band: negative below it, positive above, 0 inside it
         * and in the branches that report no distance.
         */
        public double standard;
        /**
         * Band boundaries; for most results the card count is one less than the length, and empty
         * for defaultResult.
         */
        public double[] ranges;
        public boolean isCompareToStandard; //是否有达标值
        public int cardCount;      // 卡片数量
        public boolean isFuzzy;    // 是否为模糊值
        public boolean isShowCard = true;
        public String[] cardTexts;
        /**
         * Two values bounding the band treated as standard, usually entries 1 and 2 of the ranges;
         * empty for defaultResult.
         */
        public double[] referenceInterval;


        /**
         * Stores the given arrays by reference; later changes to them are visible through this
         * result.
         */
        public CalcResult(int level, double standard, boolean isCompareToStandard, double[] ranges, int cardCount, boolean isFuzzy, double[] referenceInterval) {
            this.level = level;
            this.standard = standard;
            this.ranges = ranges;
            this.isCompareToStandard = isCompareToStandard;
            this.cardCount = cardCount;
            this.isFuzzy = isFuzzy;
            this.referenceInterval = referenceInterval;
        }

        /**
         * Setting weights also turns off even splitting; setSplit can turn it back on without
         * clearing the weights.
         */
        public void setCardWeight(int[] cardWeight) {
            this.cardWeight = cardWeight;
            isSplit = false;
        }

        @Override
        public String toString() {
            return "CalcResult{" +
                    "level=" + level +
                    ", standard=" + standard +
                    ", isCompareToStandard=" + isCompareToStandard +
                    ", ranges=" + Arrays.toString(ranges) +
                    ", cardCount=" + cardCount +
                    ", isFuzzy=" + isFuzzy +
                    ", isShowCard=" + isShowCard +
                    ", cardTexts=" + Arrays.toString(cardTexts) +
                    ", isSplit=" + isSplit +
                    ", cardWeight=" + Arrays.toString(cardWeight) +
                    ", colors=" + Arrays.toString(colors) +
                    ", referenceInterval=" + Arrays.toString(referenceInterval) +
                    '}';
        }

        public static int cardCountOf(CalcResult calcResult) {
            return calcResult.cardCount;
        }

        public int getCardCount() {
            return cardCount;
        }

        public String[] getCardTexts() {
            return cardTexts;
        }

        public int[] getCardWeight() {
            return cardWeight;
        }

        public int[] getColors() {
            return colors;
        }

        public int getLevel() {
            return level;
        }

        public double[] getRanges() {
            return ranges;
        }

        public double[] getReferenceInterval() {
            return referenceInterval;
        }

        public double getStandard() {
            return standard;
        }

        public boolean isCompareToStandard() {
            return isCompareToStandard;
        }

        public boolean isFuzzy() {
            return isFuzzy;
        }

        public boolean isShowCard() {
            return isShowCard;
        }

        public boolean isSplit() {
            return isSplit;
        }

        public void setCardTexts(String[] cardTexts) {
            this.cardTexts = cardTexts;
        }

        public void setColors(int[] colors) {
            this.colors = colors;
        }

        public void setReferenceInterval(double[] referenceInterval) {
            this.referenceInterval = referenceInterval;
        }

        public void setShowCard(boolean isShowCard) {
            this.isShowCard = isShowCard;
        }

        public void setSplit(boolean split) {
            isSplit = split;
        }
    }

    /**
     * Result of the calcXxxLevel methods, which take their boundaries as arguments instead of from
     * a report entity; it has no card count, texts or colors.
     */
    public static class ResultBean {

        public int level;
        public double standard;
        public double[] range;
        public double[] referenceInterval;

        public ResultBean(int level, double standard, double[] range, double[] referenceInterval) {
            this.level = level;
            this.standard = standard;
            this.range = range;
            this.referenceInterval = referenceInterval;
        }

        /**
         * Swaps a reversed pair and stores the swapped copy in the field, so later reads also see
         * it sorted: {24, 18.5} becomes {18.5, 24}. Null, or any length other than two, is
         * returned unchanged.
         */
        public double[] getSortedInterval() {
            if (referenceInterval != null && referenceInterval.length == 2) {
                double lower = referenceInterval[0];
                double upper = referenceInterval[1];

                if (lower > upper) {
                    referenceInterval = new double[]{upper, lower};
                }
            }
            return referenceInterval;
        }

        @Override
        public String toString() {
            return "ResultBean{" +
                    "level=" + level +
                    ", standard=" + standard +
                    ", range=" + Arrays.toString(range) +
                    ", referenceInterval=" + Arrays.toString(referenceInterval) +
                    '}';
        }


        public int getLevel() {
            return level;
        }

        public double[] getRange() {
            return range;
        }

        public double getStandard() {
            return standard;
        }
    }


    /**
     * 构造KEY
     *
     * @param prefix 前缀
     * @param age    参数，不传递请设置为null
     * @param gender 参数，不传递请设置为null
     * @param level  等级
     */
    public static String buildRangeKey(String prefix, Integer age, Integer gender, int level) {
        // Joins prefix, optional gender, level and optional age group with underscores: ("fat",
        // 30, 1, 3) gives "fat_woman_level_3_normal" and ("bmi", 8, 0, 2) gives
        // "bmi_man_level_2_child". Any non-zero gender counts as woman.
        StringBuilder keyBuilder = new StringBuilder(prefix).append("_");

        //性別
        if (gender != null) {
            keyBuilder.append(gender == 0 ? "man_" : "woman_");
        }

        keyBuilder.append("level_").append(level);

        if (age != null) {

            // The child suffix applies only to the "bmi" prefix for ages up to 10; other prefixes,
            // and older ages, use getAgeGroup.
            if (prefix.equals("bmi") && age <= 10) {
                keyBuilder.append("_").append("child");
            } else {
                keyBuilder.append("_").append(getAgeGroup(age));
            }

        }

        return keyBuilder.toString();
    }

    /**
     * Both inputs are "stones:pounds" text. Each is converted to total pounds, the absolute
     * difference is split back into stones and pounds, and pounds are rounded to one decimal:
     * "10:3" and "9:12" give 143 and 138, so "0:5.0". Text without a colon makes arr[1] throw
     * ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
     */
    public static String stlbDifference(String a, String b, boolean absolute) {

        Timber.d("getStlbDiff " + a + " " + b);
        String[] arr = a.split(":");
        int st1 = Integer.parseInt(arr[0]);
        double pound1 = Double.valueOf(arr[1].replace("st", ""));

        double va = (st1 * 14 + pound1);

        arr = b.split(":");
        int st2 = Integer.parseInt(arr[0]);
        double pound2 = Double.valueOf(arr[1].replace("st", ""));

        double vb = (st2 * 14 + pound2);

        double diff = Math.abs(va - vb);
        int st = (int) (diff / 14);
        double pound = diff - st * 14;
        // Going through the double's decimal text lets BigDecimal round what is printed rather
        // than the binary value.
        String poundStr = "" + pound;
        BigDecimal formatNumber = new BigDecimal(poundStr);
        int n = 1;
        poundStr = formatNumber.setScale(n, BigDecimal.ROUND_HALF_UP).toString();

        String str;
        // The minus sign is added only when a is the smaller value and absolute is false; the
        // digits are always those of the absolute difference, so the result reads like "-0:5.0".
        if (va < vb && !absolute) {
            str = "-" + st + ":" + poundStr;
        } else {
            str = st + ":" + poundStr;
        }
        Timber.d("getStlbDiff diffStr " + str);

        return str;
    }

    /**
     * 格式化身高单位
     *
     * @param heightUnit 身高单位
     * @return String
     */
    public static String getHeightUnitLabel(int heightUnit) {

        // When UserPrefs reports the special device, the unit is forced to 2, which yields "mm"
        // whatever the caller passed.
        if (UserPrefs.isSpecialDevice()) {
            heightUnit = 2;
        }

        // 0 is centimeters, 1 inches, and every other code the literal "mm".
        if (heightUnit == 0) {
            return Utils.getApp().getString(R.string.heightUnitCm);
        } else if (heightUnit == 1) {
            return Utils.getApp().getString(R.string.heightUnitInch);
        } else {
            return "mm";
        }
    }
    /**
     * 格式化身高单位 for home
     *
     * @param heightUnit 身高单位
     * @return String
     */
    public static String getHeightUnitLabelForHome(int heightUnit) {

        // Any code other than 0 gets the inch label, including codes that getHeightUnitLabel maps
        // to "mm".
        if (heightUnit == 0) {
            return Utils.getApp().getString(R.string.heightUnitCmForHome);
        } else {
            return Utils.getApp().getString(R.string.heightUnitInchForHome);
        }

    }

    /**
     * 获取显示单位
     *
     * @param seriesType 数据类型
     * @param weightUnit 重量单位
     * @return String
     */
    public static String getDisplayUnit(String seriesType, int weightUnit) {
        // A "kg" series is relabeled by weight unit; "cm" becomes inches only for unit 1; every
        // other series name, and "cm" with other units, is returned as the label itself. A null
        // seriesType throws, since switching on a null String does.
        switch (seriesType) {
            case "kg":
                switch (weightUnit) {
                    case 1:
                        return Utils.getApp().getString(R.string.lb);
                    case 2:
                        return Utils.getApp().getString(R.string.st);
                    case 3:
                        return Utils.getApp().getString(R.string.jin);
                    default:
                        return Utils.getApp().getString(R.string.kg);
                }
            case "cm":
                if (weightUnit == 1) {
                    return Utils.getApp().getString(R.string.inch);
                }
                // cm单位无需特殊处理
                break;
            default:
                // 其他单位直接使用原单位名称
                break;
        }

        return seriesType;
    }

    /**
     * 获取单位名称
     *
     * @param seriesType 数据类型
     * @param weightUnit 重量单位
     * @return String
     */
    public static String getWeightUnitName(String seriesType, int weightUnit) {
        // Matches the "kg" part of getDisplayUnit but has no "cm" case, so "cm" comes back
        // unchanged even for unit 1.
        if (seriesType.equals("kg")) {

            switch (weightUnit) {
                case 1:
                    return Utils.getApp().getString(R.string.lb);
                case 2:
                    return Utils.getApp().getString(R.string.st);
                case 3:
                    return Utils.getApp().getString(R.string.jin);
            }

            return Utils.getApp().getString(R.string.kg);
        }

        return seriesType;
    }
    /**
     * Picks Chinese or English wording by LocaleUtils each call, so the text follows the current
     * locale.
     */
    public static String getWeightUnitText(int lastWeightUnit) {
        // Unit 3, like getDisplayUnit, gives the jin name, and so do codes outside 0..3.
        switch (lastWeightUnit) {
            case 0:
                return LocaleUtils.isChinese() ? "千克" : "kilogram";
            case 1:
                return LocaleUtils.isChinese() ? "磅" : "pound";
            case 2:
                return LocaleUtils.isChinese() ? "英石" : "stone";
            case 3:
                return LocaleUtils.isChinese() ? "斤" : "Jin";
            default:
                return LocaleUtils.isChinese() ? "斤" : "Jin";
        }
    }
    /**
     * For a "kg" series the text depends only on weightUnit: 1 and 3 print VTComUtils' converted
     * value, 2 its stone text, and any other code is formatted in kg with scaleType decimals by
     * formatDecimal.
     */
    public static String formatValue(double value, String seriesType, int weightUnit, String type, int scaleType) {
        if (seriesType.equals("kg")) { //for kg
            if (!TextUtils.equals(type, "weight")) {
                switch (weightUnit) {
                    case 1:
                        return String.valueOf(VTComUtils.kg2Lb(value, 1, 40));
                    case 2:
                        return VTComUtils.kg2Stlb(value, 40);
                    case 3:
                        return String.valueOf(VTComUtils.kg2Jin(value, scaleType));
                    default:
                        return formatDecimal(value, scaleType);
                }
            } else {
                switch (weightUnit) {
                    case 1:
                        return String.valueOf(VTComUtils.kg2Lb(value, 1, 40));
                    case 2:
                        return VTComUtils.kg2Stlb(value, 40);
                    case 3:
                        return String.valueOf(VTComUtils.kg2Jin(value, scaleType));
                    default:
                        return formatDecimal(value, scaleType);
                }
            }
        } else if (seriesType.equals("cm") && weightUnit == 1) { //for cm
            // Centimeters to inches at two decimals, half-up: 170 gives 66.929… and prints
            // "66.93".
            double inch = value / 2.54;
            String inchStr = "" + inch;
            return new BigDecimal(inchStr).setScale(2, BigDecimal.ROUND_HALF_UP).toString();

        } else {
            // Level-type values are truncated, not rounded: 12.7 prints "12". The waist-hip ratio
            // prints the full double text, and everything else gets one decimal, so 23.45 prints
            // "23.5".
            if (TextUtils.equals(type, "visceral_fat_content") || TextUtils.equals(type, "calorie")
                    || TextUtils.equals(type, "body_age") || TextUtils.equals(type, "heart_rate")) {
                return String.valueOf(Double.valueOf(value).intValue());
            } else if (TextUtils.equals(type, "waist_hip_ratio")) {
                return String.valueOf(Double.valueOf(value));
            } else {
                return formatDecimal(value, 1);
            }
        }
    }

    /**
     * Numeric counterpart of formatValue. Weight and bone pass scaleType both to the jin
     * conversion and as the kg rounding scale; other kg types use 1. weightUnit 2 has no case
     * here, so it falls to the default and returns the rounded kg value.
     */
    public static double convertValue(double value, String seriesType, int weightUnit, String type, int scaleType) {
        if (seriesType.equals("kg")) { //for kg

            if (TextUtils.equals(type, "weight") || TextUtils.equals(type, "bone_content")) {//体重或骨量
                switch (weightUnit) {
                    case 1:
                        return VTComUtils.kg2Lb(value, 1, 40);
                    case 3:
                        return VTComUtils.kg2Jin(value, scaleType);
                    default:
                        return roundTo(value, scaleType);
                }
            } else {
                switch (weightUnit) {
                    case 1: //lb
                        return VTComUtils.kg2Lb(value, 1, 40);
                    case 3:// jin
                        return VTComUtils.kg2Jin(value, 1);
                    default:
                        return roundTo(value, 1);
                }
            }

        } else {
            // Heart rate is not in this list, so unlike in formatValue it is rounded to one
            // decimal rather than truncated.
            if (TextUtils.equals(type, "visceral_fat_content") || TextUtils.equals(type, "calorie")
                    || TextUtils.equals(type, "body_age")) {
                return Double.valueOf(value).intValue();
            } else {
                return roundTo(value, 1);
            }
        }
    }

    /**
     * Packs the weight as st.lb: the integer part is stones and the two digits after the point are
     * whole pounds, not a fraction of a stone. 65 kg is 143.30 lb, which is 10 st 3 lb and gives
     * 10.03; 10 st 10 lb gives 10.1. Pounds are truncated.
     */
    public static double toStoneAsDouble(double valueInKg) {
        double valueInLb = kgToLb(valueInKg);

        // The cast binds to valueInLb before the division, making it integer division: 143.30 lb
        // gives 143 / 14 = 10.
        int st = (int) valueInLb / 14;
        // %02d pads the remainder so 3 lb becomes "03"; abs keeps a negative remainder from
        // printing a minus sign after the point.
        String remainingLb = String.format(Locale.US, "%02d", Math.abs((int) (valueInLb % 14)));

        String stoneString = st + "." + remainingLb;

        return Double.parseDouble(stoneString);
    }

    /**
     * Float version of toStoneAsDouble using the float lb factor, so results can differ in the
     * last digits; it also logs the pounds and the padded remainder.
     */
    public static float toStoneAsFloat(float valueInKg) {
        float valueInLb = kgToLbFloat(valueInKg);

        int st = (int) valueInLb / 14;
        String remainingLb = String.format(Locale.US, "%02d", Math.abs((int) (valueInLb % 14)));

        String stoneString = st + "." + remainingLb;
        Timber.d("kg %s, div %s", valueInLb, remainingLb);
        return Float.parseFloat(stoneString);
    }

    /**
     * 据身高计算体重范围
     *
     * @param height 身高，以厘米为单位
     * @return 体重范围 {w1, w2}
     */
    public static double[] getBestWeightRange(double height) {
        //最佳体重：BMI指数 * 身高*身高
        double bestWeight = 21.75 * Math.pow(height / 100, 2);

        // The bracketed comment above gives the formula; the result is rounded to one decimal
        // through its text before the band is taken.
        String bestWeightStr = "" + bestWeight;
        BigDecimal formatBestWeightNumber = new BigDecimal(bestWeightStr);
        int n = 1;
        bestWeight = formatBestWeightNumber.setScale(n, BigDecimal.ROUND_HALF_UP).doubleValue();

        BigDecimal limitLower = new BigDecimal("0.85");
        BigDecimal limitUpper = new BigDecimal("1.15");

        // Limits are 85% and 115% of the rounded ideal weight, each rounded half-up to two
        // decimals: 170 cm gives 21.75 × 2.89 = 62.8575, rounded to 62.9, so the band is 53.47 to
        // 72.34.
        double w1 = new BigDecimal("" + bestWeight).multiply(limitLower).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        double w2 = new BigDecimal("" + bestWeight).multiply(limitUpper).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        return new double[]{w1, w2};
    }

    /**
     * 格式化小数
     *
     * @param scl   小数点位数
     */
    public static String formatDecimal(double value, int scl) {
        // Rounds half-up, then pads the fraction with zeros up to scl digits: (5, 2) rounds to
        // 5.0, whose text "5.0" gains one zero to become "5.00". Longer fractions are never
        // trimmed, so scl 0 still prints "5.0".
        double roundValue = roundTo(value, scl);
        StringBuilder buffer = new StringBuilder(String.valueOf(roundValue));

        String temp[] = buffer.toString().split("\\.");

        if (temp.length > 1) {
            if (temp[1].length() < scl) {

                for (int i = 0; i < scl - temp[1].length(); i++) {
                    buffer.append("0");
                }

            }
        } else {
            // Reached only when the double's text has no point, such as "NaN" or "Infinity", which
            // roundTo would already have rejected.
            buffer.append(".");
            for (int i = 0; i < scl; i++) {
                buffer.append("0");
            }
        }
        return buffer.toString();
    }

    /**
     * 格式化数值
     */
    public static String formatPlain(double value, String seriesType, int weightUnit, String dataType) {

        // For a "kg" series, unit 0 prints two decimals and unit 2 stone text, while units 1 and 3
        // print the value as passed, without conversion. Other series truncate the three integer
        // types and print every other value in full.
        if (seriesType.equals("kg")) { // 体重，骨量
            switch (weightUnit) {
                case 0:
                    return formatDecimal(value, 2);
                case 2:
                    return VTComUtils.kg2Stlb(value, 40);
                default:
                    return String.valueOf(value);
            }
        } else {

            if (TextUtils.equals(dataType, "visceral_fat_content") || TextUtils.equals(dataType, "calorie")
                    || TextUtils.equals(dataType, "body_age")) {
                return String.valueOf(Double.valueOf(value).intValue());
            } else {
                return String.valueOf(value);
            }

        }

    }

    /**
     * 将英石:磅表示的重量转换为千克
     *
     * @param weightKg 整数部分为英石、小数部分为磅的重量
     * @return 千克重量
     */
    public static int kgToStlbPounds(double weightKg) {

        // Parses the two parts from splitIntegerAndFraction as whole stones and whole pounds,
        // converts both to kg and truncates: parts "10" and "3" give 63.50 + 1.36 = 64.86,
        // returned as 64. Non-digit parts make Integer.parseInt throw NumberFormatException.
        String[] stonesAndPoundsArray = NumberFormatter.splitIntegerAndFraction(weightKg);
        String stonesPart = stonesAndPoundsArray[0];
        String poundsPart = stonesAndPoundsArray[1];

        double stones = Integer.parseInt(stonesPart);
        double pounds = Integer.parseInt(poundsPart);

        double temp = stones * KG_PER_STONE + pounds / LB_PER_KG;

        return (int) temp;
    }


    /**
     * 将厘米身高格式化为带有英尺和英寸的字符串
     *
     * @param weightKg 身高（厘米）
     * @return 格式化后的字符串
     */
    public static String formatFeetInches(double weightKg) {
        // The total inches are rounded, then split into feet and inches: 170 cm is 66.93 in, giving 5'7".
        return cmToFeet(weightKg) + "'" + cmToInches(weightKg) + "\"";
    }

    /**
     * Int version of formatFeetInches: 180 rounds to 71 inches, giving 5'11".
     */
    public static String formatFeetInchesInt(int weightKg) {
        return cmToFeetInt(weightKg) + "'" + cmToInchesInt(weightKg) + "\"";
    }

    /**
     * 根据身高单位格式化身高
     *
     * @param height     身高，单位为 cm
     * @param heightUnit 身高单位
     * @return 格式化后的字符串
     */
    public static String formatHeight(double height, int heightUnit) {
        // Unit 0 prints whole centimeters, truncated, so 170.9 gives "170"; any other unit prints
        // feet and inches. Locale.CHINA only fixes the digit style of %d.
        return heightUnit == 0 ? String.format(Locale.CHINA, "%d", (int) height) : formatFeetInches(height);
    }

    /**
     * 根据身高单位格式化身高
     *
     * @param height     身高，单位为 cm
     * @param heightUnit 身高单位
     * @return 格式化后的字符串
     */
    public static String formatHeightInt(int height, int heightUnit) {
        // Int version of formatHeight; the cm case needs no truncation.
        return heightUnit == 0 ? String.format(Locale.CHINA, "%d", height) : formatFeetInchesInt(height);
    }

    /**
     * 将斤转换为千克
     *
     * @param weightJin 斤重量
     * @return 千克重量
     */
    public static int kgToJin(double weightJin) {
        // Halves the value and truncates toward zero: 121 gives 60 and 1.5 gives 0.
        return (int) (weightJin / 2);
    }

    public static String kgToStlbString(double weightKg) {
        // Delegates to VTComUtils with the same extra argument 40 that formatValue uses for stone
        // text.
        return VTComUtils.kg2Stlb(weightKg, 40);
    }


    /**
     * 获取年龄段
     *
     * @param age 年龄
     * @return 年龄段
     */
    public static String getAgeGroup(int age) {
        // Under 19 is "young", 19 to 40 "normal", 41 and over "old"; buildRangeKey appends these
        // as key suffixes.
        if (age < 19) {
            return "young";
        } else if (age < 41) {
            return "normal";
        } else {
            return "old";
        }
    }


    public static int feetInchesToCm(int feet, int inches) {
        // Rounds to the nearest centimeter in float arithmetic: 5 ft 7 in is 67 × 2.54 = 170.18,
        // giving 170.
        return Math.round((feet * 12 + inches) * 2.54f);
    }

    public static float jinToKgFloat(float jin) {
        // Doubles the value; jinToKg below is the double-precision form.
        return jin * 2;
    }

    public static double jinToKg(double jin) {
        return jin * 2;
    }

    public static int stoneToKg(double stone) {
        // Truncates rather than rounds: 10.5 stones is 66.68 kg, returned as 66.
        return (int) (stone * KG_PER_STONE);
    }

    public static String removeDashes(String input) {
        // Removes every hyphen, not just the first: "a-b-c" becomes "abc".
        return input.replace("-", "");
    }

    public static double roundTo(double value, int scale) {
        // Builds the BigDecimal from the double's shortest text, so 2.675 rounds to 2.68 at scale
        // 2 instead of being read as 2.67499…; NaN and infinities throw NumberFormatException
        // because their text isn't a valid decimal.
        BigDecimal bigDecimal = new BigDecimal(value + "");
        bigDecimal = bigDecimal.setScale(scale, RoundingMode.HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static double kgToLb(double kg) {
        // 65 kg gives 143.30 lb; lbToKg below divides by the same factor, so the two round-trip
        // apart from floating-point error.
        return kg * LB_PER_KG;
    }

    public static float kgToLbFloat(float kg) {
        return kg * LB_PER_KG_F;
    }

    public static double kgToStone(double kg) {
        // 65 kg gives 10.236 stones, a decimal fraction of a stone, unlike the st.lb packing in
        // toStoneAsDouble.
        return kg / KG_PER_STONE;
    }

    public static float kgToStoneFloat(float kg) {
        return kg / KG_PER_STONE_F;
    }

    public static double lbToKg(double lb) {
        return lb / LB_PER_KG;
    }

    public static int cmToFeet(double cm) {
        // Whole feet of the rounded total inches, so 170 cm is 67 in, giving 5.
        return (int) (Math.round(cm / 2.54f) / 12);
    }

    public static int cmToFeetInt(int cm) {
        // Int version of cmToFeet: 180 cm rounds to 71 inches, giving 5 feet.
        return Math.round(cm / 2.54f) / 12;
    }

    public static int cmToInches(double cm) {
        // Inches left over after whole feet of the rounded total: 170 / 2.54 = 66.93, rounded to
        // 67, minus 60, gives 7. The divisor is a float.
        return (int) (Math.round(cm / 2.54f) % 12);
    }

    public static int cmToInchesInt(int cm) {
        // Int version of cmToInches: 180 cm rounds to 71 inches, leaving 11.
        return Math.round(cm / 2.54f) % 12;
    }

    /**
     * 基础二级分段处理 <br/>
     * value1 - value2
     *
     * @param value1 值1
     * @param value2 值2
     * @return {@link ResultBean}
     */
    public ResultBean calcBasicLevel(double value, double value1, double value2, int weightUnit) {

        // Three levels from two bounds, inclusive at the top: only a value below value1 gets a
        // non-zero standard. The bar runs from 0 to value2 × RANGE_FACTOR, so bounds 18.5 and 24
        // with a value of 17 give level 1, standard -1.5 and range [0, 18.5, 24, 36]. weightUnit
        // does not affect the result.
        int level;
        double standard = 0;
        double[] range;


        if (value < value1) {
            level = LEVEL_1;
            standard = value - value1;
        } else if (value <= value2) {
            level = LEVEL_2;
            standard = 0;
        } else {
            level = LEVEL_3;
            standard = 0;
        }

        range = new double[]{0, value1, value2, value2 * RANGE_FACTOR};

        double[] sortedInterval = new double[]{value1, value2};

        return new ResultBean(level, standard, range, sortedInterval);
    }

    /**
     * 基础二级分段处理 <br/>
     * value1 - value2
     *
     * @param value1 值1
     * @param value2 值2
     * @return {@link ResultBean}
     */
    public ResultBean calcBasicLevelAlt(double value, double value1, double value2, int weightUnit) {

        // Same rule and output as calcBasicLevel for the same arguments.
        int level;
        double standard = 0;
        double[] range;

        if (value < value1) {
            level = LEVEL_1;
            standard = value - value1;
        } else if (value <= value2) {
            level = LEVEL_2;
            standard = 0;
        } else {
            level = LEVEL_3;
            standard = 0;
        }

        range = new double[]{0, value1, value2, value2 * RANGE_FACTOR};

        double[] sortedInterval = new double[]{value1, value2};

        return new ResultBean(level, standard, range, sortedInterval);
    }

    /**
     * 简单二级分段处理 <br/>
     * value1 - value2
     *
     * @param value1 值1
     * @param value2 值2
     * @return {@link ResultBean}
     */
    public ResultBean calcSimpleLevel(double value, double value1, double value2, int weightUnit) {


        // Same rule and output as calcBasicLevel; the bounds are used as given, so value1 must not
        // exceed value2 for the levels to make sense.
        int level;
        double standard = 0;
        double[] range;


        if (value < value1) {
            level = LEVEL_1;
            standard = value - value1;
        } else if (value <= value2) {
            level = LEVEL_2;
            standard = 0;
        } else {
            level = LEVEL_3;
            standard = 0;
        }


        range = new double[]{0, value1, value2, value2 * RANGE_FACTOR};
        double[] sortedInterval = new double[]{value1, value2};


        return new ResultBean(level, standard, range, sortedInterval);
    }

    /**
     * 二级范围处理
     *
     * @return {@link ResultBean}
     */
    public ResultBean calcTwoLevel(double value, double indicator) {

        // Two levels split at indicator; a value equal to it is level 2. The bar ends at indicator
        // × RANGE_FACTOR and that end doubles as the reference interval's upper bound: indicator
        // 1500 gives range [0, 1500, 2250] and reference [1500, 2250].
        int level;
        double standard = 0;
        double[] range;

        if (value < indicator) {
            level = LEVEL_1;
            standard = value - indicator;
        } else {
            level = LEVEL_2;
            standard = 0;
        }

        range = new double[]{0, indicator, indicator * RANGE_FACTOR};

        double[] sortedInterval = new double[]{indicator, range[range.length - 1]};

        return new ResultBean(level, standard, range, sortedInterval);
    }

    /**
     * 四级范围处理
     * <p>
     * value1 - value2 - value3
     *
     * @param value1 值1
     * @param value2 值2
     * @param value3 值3
     * @return {@link ResultBean}
     */
    public ResultBean calcFourLevel(double value, double value1, double value2, double value3, int weightUnit) {

        // Four levels with inclusive upper bounds; the standard is always 0. The reference
        // interval is the third band, value2 to value3: bounds 10, 20, 30 with a value of 25 give
        // level 3 and reference [20, 30].
        int level;
        double standard = 0;

        if (value <= value1) {
            level = LEVEL_1;
        } else if (value <= value2) {
            level = LEVEL_2;
        } else if (value <= value3) {
            level = LEVEL_3;
        } else {
            level = LEVEL_4;
        }

        double[] ranges = new double[]{0, value1, value2, value3, value3 * RANGE_FACTOR};
        double[] sortedInterval = new double[]{value2, value3};


        return new ResultBean(level, standard, ranges, sortedInterval);
    }

    /**
     * 五级范围处理
     * <p>
     * value1 - value2 - value3
     *
     * @param value1 值1
     * @param value2 值2
     * @param value3 值3
     * @return {@link ResultBean}
     */
    public ResultBean calcFiveLevel(double value, double value1, double value2, double value3, int weightUnit) {

        // Classifies into four levels with inclusive bounds and the standard band at level 2;
        // level 1 reports the shortfall from value1 and levels 3 and 4 the excess over value2.
        // Bounds 18.5, 24, 28 with a value of 26 give level 3 and standard 2.
        int level;
        double standard = 0;

        if (value <= value1) {
            level = LEVEL_1;
            standard = value - value1;
        } else if (value <= value2) {
            level = LEVEL_2;
            standard = 0;
        } else if (value <= value3) {
            level = LEVEL_3;
            standard = value - value2;
        } else {
            level = LEVEL_4;
            standard = value - value2;
        }


        double[] ranges = new double[]{0, value1, value2, value3, value3 * RANGE_FACTOR};
        double[] sortedInterval = new double[]{value1, value2};


        return new ResultBean(level, standard, ranges, sortedInterval);
    }

    public final CalcResult defaultResult() {
        // Used whenever an entity has no range: level 1, zero cards and empty arrays. calcResult's
        // weight branch blanks texts and colors on a count of 0, but other branches still attach
        // their normal texts and colors to it.
        return new CalcResult(LEVEL_1, 0, true, new double[0], 0, false, new double[0]);
    }


    public CalcResult calcHeartRateRange(ReportDataEntity entity) {
        // Same four-band rule as calcBmiRange, applied to resting heart rate; a value equal to
        // ranges[1] is level 2 because the tests are strict.
        if (entity.isHasRange()) {
            int level;
            double standard = 0;
            double[] ranges = entity.getRangeArray();


            if (entity.getValue() < ranges[1]) {  //运动员
                level = LEVEL_1;
                standard = entity.getValue() - ranges[1];
            } else if (entity.getValue() < ranges[2]) {//良好
                level = LEVEL_2;
                standard = 0;

            } else if (entity.getValue() < ranges[3]) {//正常
                level = LEVEL_3;
                standard = entity.getValue() - ranges[2];
            } else {         //过速
                level = LEVEL_4;
                standard = entity.getValue() - ranges[2];
            }

            return new CalcResult(level, standard, true, ranges, ranges.length - 1, false, new double[]{ranges[1], ranges[2]});

        } else {
            return defaultResult();
        }

    }
}
