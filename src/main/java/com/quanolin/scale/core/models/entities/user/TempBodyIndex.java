/*
 * Holds one set of body-composition readings as a Realm model: weight, BMI, fat, muscle, water,
 * protein, per-limb fat and muscle, several target amounts, and a link to a ReportEntity. Each
 * public getX or setX forwards to a matching realmGet$X or realmSet$X, and those are the only
 * methods that touch the fields. On a plain instance that pair reads or writes the field directly.
 * A Realm proxy subclass overrides the pair, so callers who go through getX and setX reach
 * whatever storage backs the object. No method validates, converts or derives a value, so every
 * number comes back exactly as it was set.
 */
package com.quanolin.scale.core.models.entities.user;

import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import io.realm.RealmModel;
import io.realm.com_quanolin_scale_core_models_entities_user_TempBodyIndexRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import io.realm.annotations.RealmClass;

@RealmClass
public class TempBodyIndex implements RealmModel, com_quanolin_scale_core_models_entities_user_TempBodyIndexRealmProxyInterface {
    //BMI 体质指标
    private double bmi;
    //体龄 bodyAge
    private double bodyAge;
    //体成分年龄
    private double bodyContentAge;
    //体型
    private int bodyShape;
    //骨骼含量
    private double boneContent;
    //卡路里
    private double calorie;
    //脂肪含量
    private double fatContent;
    //去脂体重
    private double fatFreeMass;
    //去脂方案
    private float fatToControl;
    //脂肪量
    private float fatWeight;

    /**
     * Per-limb values are float while several whole-body values are double, so a caller holding a
     * double must cast it down before calling setLeftArmFat and its siblings, and precision beyond
     * float is lost.
     */
    private float leftArmFat;

    /**
     * Like the other limb fields, this starts at 0.0f and stays 0.0f until set, so an unset limb
     * reading looks the same as a measured zero.
     */
    private float leftArmMuscle;

    /**
     * Stored as given, with no check against the whole-body fat values.
     */
    private float leftLegFat;

    /**
     * Nothing in this class sums the limb muscle values or compares them with muscleWeight.
     */
    private float leftLegMuscle;

    //肌肉含量
    private double muscleContent;
    //增加肌肉方案
    private float muscleToControl;
    //肌肉量
    private float muscleWeight;

    /**
     * Protein is a double while proteinWeight below is a float, so the two are set and read at
     * different precisions.
     */
    private double protein;

    /**
     * A float, so a double amount must be cast before it is passed to setProteinWeight.
     */
    private float proteinWeight;

    /**
     * The only object-typed field, and the only one that defaults to null; it stays null until
     * setReport is called.
     */
    private ReportEntity report;

    /**
     * The right-limb fields mirror the left ones. No code pairs or compares the two sides.
     */
    private float rightArmFat;

    private float rightArmMuscle;

    private float rightLegFat;

    /**
     * This is the last of the eight per-limb fields, four for fat and four for muscle.
     */
    private float rightLegMuscle;

    //评分
    private float score;
    //骨骼肌率
    private float skeletalMuscleRatio;
    //骨骼肌重量
    private float skeletalMuscleWeight;
    //营养状态
    private int stateOfNutrition;
    //皮下脂肪含量
    private double subcutaneousFat;
    //内脏脂肪含量
    private double visceralFatContent;
    //水分含量
    private double waterContent;
    //水分量
    private float waterWeight;
    //体重
    private double weight;
    //减轻体重
    private float weightToControl;

    /**
     * A TempBodyIndex built with new in app code is not a RealmObjectProxy, so the branch is
     * skipped and every field keeps its Java default: 0, 0.0 or 0.0f, and null for report.
     */
    public TempBodyIndex() {
        // A proxy subclass sets up its own state here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each getX returns realmGet$X rather than the field, so a proxy override is honoured. Reading
     * the field directly would bypass it.
     */
    public double getBmi() {
        return realmGet$bmi();
    }

    public double getBodyAge() {
        return realmGet$bodyAge();
    }

    public double getBodyContentAge() {
        return realmGet$bodyContentAge();
    }

    /**
     * An int code that defaults to 0, and no range of allowed values is checked anywhere here.
     */
    public int getBodyShape() {
        return realmGet$bodyShape();
    }

    public double getBoneContent() {
        return realmGet$boneContent();
    }

    public double getCalorie() {
        return realmGet$calorie();
    }

    /**
     * The desirableWeight field is declared further down, next to its setter. Java lets a method
     * use a field declared anywhere in its class, so the order does not matter.
     */
    public float getDesirableWeight() {
        return realmGet$desirableWeight();
    }

    public double getFatContent() {
        return realmGet$fatContent();
    }

    public double getFatFreeMass() {
        return realmGet$fatFreeMass();
    }

    public float getFatToControl() {
        return realmGet$fatToControl();
    }

    public float getFatWeight() {
        return realmGet$fatWeight();
    }

    public float getLeftArmFat() {
        return realmGet$leftArmFat();
    }

    public float getLeftArmMuscle() {
        return realmGet$leftArmMuscle();
    }

    public float getLeftLegFat() {
        return realmGet$leftLegFat();
    }

    public float getLeftLegMuscle() {
        return realmGet$leftLegMuscle();
    }

    public double getMuscleContent() {
        return realmGet$muscleContent();
    }

    public float getMuscleToControl() {
        return realmGet$muscleToControl();
    }

    public float getMuscleWeight() {
        return realmGet$muscleWeight();
    }

    public double getProtein() {
        return realmGet$protein();
    }

    public float getProteinWeight() {
        return realmGet$proteinWeight();
    }

    /**
     * May return null when no report has been set; callers must check before dereferencing.
     */
    public ReportEntity getReport() {
        return realmGet$report();
    }

    public float getRightArmFat() {
        return realmGet$rightArmFat();
    }

    public float getRightArmMuscle() {
        return realmGet$rightArmMuscle();
    }

    public float getRightLegFat() {
        return realmGet$rightLegFat();
    }

    public float getRightLegMuscle() {
        return realmGet$rightLegMuscle();
    }

    public float getScore() {
        return realmGet$score();
    }

    public float getSkeletalMuscleRatio() {
        return realmGet$skeletalMuscleRatio();
    }

    public float getSkeletalMuscleWeight() {
        return realmGet$skeletalMuscleWeight();
    }

    /**
     * Returns the stored int code unchanged, or 0 when it was never set.
     */
    public int getStateOfNutrition() {
        return realmGet$stateOfNutrition();
    }

    public double getSubcutaneousFat() {
        return realmGet$subcutaneousFat();
    }

    public double getVisceralFatContent() {
        return realmGet$visceralFatContent();
    }

    public double getWaterContent() {
        return realmGet$waterContent();
    }

    public float getWaterWeight() {
        return realmGet$waterWeight();
    }

    /**
     * Weight is a double, while weightToControl is a float.
     */
    public double getWeight() {
        return realmGet$weight();
    }

    /**
     * The last getter; like the others it performs no rounding or unit conversion.
     */
    public float getWeightToControl() {
        return realmGet$weightToControl();
    }

    /**
     * The realmGet$ methods are the override point for a Realm proxy subclass. On a plain instance
     * they are bare field reads, which lets the class work with no proxy at all.
     */
    @Override
    public double realmGet$bmi() {
        return bmi;
    }

    @Override
    public double realmGet$bodyAge() {
        return bodyAge;
    }

    @Override
    public double realmGet$bodyContentAge() {
        return bodyContentAge;
    }

    @Override
    public int realmGet$bodyShape() {
        return bodyShape;
    }

    @Override
    public double realmGet$boneContent() {
        return boneContent;
    }

    @Override
    public double realmGet$calorie() {
        return calorie;
    }

    @Override
    public float realmGet$desirableWeight() {
        // Backed by the desirableWeight field declared among the setters.
        return desirableWeight;
    }

    @Override
    public double realmGet$fatContent() {
        return fatContent;
    }

    @Override
    public double realmGet$fatFreeMass() {
        return fatFreeMass;
    }

    @Override
    public float realmGet$fatToControl() {
        return fatToControl;
    }

    @Override
    public float realmGet$fatWeight() {
        return fatWeight;
    }

    @Override
    public float realmGet$leftArmFat() {
        return leftArmFat;
    }

    @Override
    public float realmGet$leftArmMuscle() {
        return leftArmMuscle;
    }

    @Override
    public float realmGet$leftLegFat() {
        return leftLegFat;
    }

    @Override
    public float realmGet$leftLegMuscle() {
        return leftLegMuscle;
    }

    @Override
    public double realmGet$muscleContent() {
        return muscleContent;
    }

    @Override
    public float realmGet$muscleToControl() {
        return muscleToControl;
    }

    @Override
    public float realmGet$muscleWeight() {
        return muscleWeight;
    }

    @Override
    public double realmGet$protein() {
        return protein;
    }

    @Override
    public float realmGet$proteinWeight() {
        return proteinWeight;
    }

    @Override
    public ReportEntity realmGet$report() {
        // On a plain instance this returns the same ReportEntity reference that was set, not a
        // copy.
        return report;
    }

    @Override
    public float realmGet$rightArmFat() {
        return rightArmFat;
    }

    @Override
    public float realmGet$rightArmMuscle() {
        return rightArmMuscle;
    }

    @Override
    public float realmGet$rightLegFat() {
        return rightLegFat;
    }

    @Override
    public float realmGet$rightLegMuscle() {
        return rightLegMuscle;
    }

    @Override
    public float realmGet$score() {
        return score;
    }

    @Override
    public float realmGet$skeletalMuscleRatio() {
        return skeletalMuscleRatio;
    }

    @Override
    public float realmGet$skeletalMuscleWeight() {
        return skeletalMuscleWeight;
    }

    @Override
    public int realmGet$stateOfNutrition() {
        return stateOfNutrition;
    }

    @Override
    public double realmGet$subcutaneousFat() {
        return subcutaneousFat;
    }

    @Override
    public double realmGet$visceralFatContent() {
        return visceralFatContent;
    }

    @Override
    public double realmGet$waterContent() {
        return waterContent;
    }

    @Override
    public float realmGet$waterWeight() {
        return waterWeight;
    }

    @Override
    public double realmGet$weight() {
        return weight;
    }

    @Override
    public float realmGet$weightToControl() {
        return weightToControl;
    }

    @Override
    public void realmSet$bmi(double bmi) {
        // The realmSet$ methods are bare assignments with no range check, so negative or NaN
        // values are stored as given.
        this.bmi = bmi;
    }

    @Override
    public void realmSet$bodyAge(double bodyAge) {
        this.bodyAge = bodyAge;
    }

    @Override
    public void realmSet$bodyContentAge(double bodyContentAge) {
        this.bodyContentAge = bodyContentAge;
    }

    @Override
    public void realmSet$bodyShape(int bodyShape) {
        this.bodyShape = bodyShape;
    }

    @Override
    public void realmSet$boneContent(double boneContent) {
        this.boneContent = boneContent;
    }

    @Override
    public void realmSet$calorie(double calorie) {
        this.calorie = calorie;
    }

    @Override
    public void realmSet$desirableWeight(float desirableWeight) {
        // Writes the field that was declared out of order; it behaves the same as the other float
        // fields.
        this.desirableWeight = desirableWeight;
    }

    @Override
    public void realmSet$fatContent(double fatContent) {
        this.fatContent = fatContent;
    }

    @Override
    public void realmSet$fatFreeMass(double fatFreeMass) {
        this.fatFreeMass = fatFreeMass;
    }

    @Override
    public void realmSet$fatToControl(float fatToControl) {
        this.fatToControl = fatToControl;
    }

    @Override
    public void realmSet$fatWeight(float fatWeight) {
        this.fatWeight = fatWeight;
    }

    @Override
    public void realmSet$leftArmFat(float leftArmFat) {
        this.leftArmFat = leftArmFat;
    }

    @Override
    public void realmSet$leftArmMuscle(float leftArmMuscle) {
        this.leftArmMuscle = leftArmMuscle;
    }

    @Override
    public void realmSet$leftLegFat(float leftLegFat) {
        this.leftLegFat = leftLegFat;
    }

    @Override
    public void realmSet$leftLegMuscle(float leftLegMuscle) {
        this.leftLegMuscle = leftLegMuscle;
    }

    @Override
    public void realmSet$muscleContent(double muscleContent) {
        this.muscleContent = muscleContent;
    }

    @Override
    public void realmSet$muscleToControl(float muscleToControl) {
        this.muscleToControl = muscleToControl;
    }

    @Override
    public void realmSet$muscleWeight(float muscleWeight) {
        this.muscleWeight = muscleWeight;
    }

    @Override
    public void realmSet$protein(double protein) {
        this.protein = protein;
    }

    @Override
    public void realmSet$proteinWeight(float proteinWeight) {
        this.proteinWeight = proteinWeight;
    }

    @Override
    public void realmSet$report(ReportEntity report) {
        // On a plain instance this stores the caller's reference, so later changes to that
        // ReportEntity show through getReport.
        this.report = report;
    }

    @Override
    public void realmSet$rightArmFat(float rightArmFat) {
        this.rightArmFat = rightArmFat;
    }

    @Override
    public void realmSet$rightArmMuscle(float rightArmMuscle) {
        this.rightArmMuscle = rightArmMuscle;
    }

    @Override
    public void realmSet$rightLegFat(float rightLegFat) {
        this.rightLegFat = rightLegFat;
    }

    @Override
    public void realmSet$rightLegMuscle(float rightLegMuscle) {
        this.rightLegMuscle = rightLegMuscle;
    }

    @Override
    public void realmSet$score(float score) {
        this.score = score;
    }

    @Override
    public void realmSet$skeletalMuscleRatio(float skeletalMuscleRatio) {
        this.skeletalMuscleRatio = skeletalMuscleRatio;
    }

    @Override
    public void realmSet$skeletalMuscleWeight(float skeletalMuscleWeight) {
        this.skeletalMuscleWeight = skeletalMuscleWeight;
    }

    @Override
    public void realmSet$stateOfNutrition(int stateOfNutrition) {
        // Accepts any int, including negatives.
        this.stateOfNutrition = stateOfNutrition;
    }

    @Override
    public void realmSet$subcutaneousFat(double subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    @Override
    public void realmSet$visceralFatContent(double visceralFatContent) {
        this.visceralFatContent = visceralFatContent;
    }

    @Override
    public void realmSet$waterContent(double waterContent) {
        this.waterContent = waterContent;
    }

    @Override
    public void realmSet$waterWeight(float waterWeight) {
        this.waterWeight = waterWeight;
    }

    @Override
    public void realmSet$weight(double weight) {
        this.weight = weight;
    }

    @Override
    public void realmSet$weightToControl(float weightToControl) {
        // This is the last realmSet$ method. Each persistent field has exactly one realmGet$ and
        // one realmSet$.
        this.weightToControl = weightToControl;
    }

    /**
     * Each setX calls realmSet$X instead of assigning the field, so a proxy subclass receives the
     * write. Assigning the field directly would bypass the override.
     */
    public void setBmi(double bmi) {
        realmSet$bmi(bmi);
    }

    public void setBodyAge(double bodyAge) {
        realmSet$bodyAge(bodyAge);
    }

    public void setBodyContentAge(double bodyContentAge) {
        realmSet$bodyContentAge(bodyContentAge);
    }

    public void setBodyShape(int bodyShape) {
        // Passing 0 cannot be told apart from never having set bodyShape.
        realmSet$bodyShape(bodyShape);
    }

    public void setBoneContent(double boneContent) {
        realmSet$boneContent(boneContent);
    }

    public void setCalorie(double calorie) {
        realmSet$calorie(calorie);
    }

    /**
     * 参考体重
     */

    private float desirableWeight;

    /**
     * Routed through realmSet$ like every other setter, even though the field sits just above.
     */
    public void setDesirableWeight(float desirableWeight) {
        realmSet$desirableWeight(desirableWeight);
    }

    public void setFatContent(double fatContent) {
        realmSet$fatContent(fatContent);
    }

    public void setFatFreeMass(double fatFreeMass) {
        realmSet$fatFreeMass(fatFreeMass);
    }

    public void setFatToControl(float fatToControl) {
        realmSet$fatToControl(fatToControl);
    }

    public void setFatWeight(float fatWeight) {
        realmSet$fatWeight(fatWeight);
    }

    public void setLeftArmFat(float leftArmFat) {
        realmSet$leftArmFat(leftArmFat);
    }

    public void setLeftArmMuscle(float leftArmMuscle) {
        realmSet$leftArmMuscle(leftArmMuscle);
    }

    public void setLeftLegFat(float leftLegFat) {
        realmSet$leftLegFat(leftLegFat);
    }

    public void setLeftLegMuscle(float leftLegMuscle) {
        realmSet$leftLegMuscle(leftLegMuscle);
    }

    public void setMuscleContent(double muscleContent) {
        realmSet$muscleContent(muscleContent);
    }

    public void setMuscleToControl(float muscleToControl) {
        realmSet$muscleToControl(muscleToControl);
    }

    public void setMuscleWeight(float muscleWeight) {
        realmSet$muscleWeight(muscleWeight);
    }

    public void setProtein(double protein) {
        realmSet$protein(protein);
    }

    public void setProteinWeight(float proteinWeight) {
        realmSet$proteinWeight(proteinWeight);
    }

    /**
     * Passing null clears the link, and no check prevents it.
     */
    public void setReport(ReportEntity report) {
        realmSet$report(report);
    }

    public void setRightArmFat(float rightArmFat) {
        realmSet$rightArmFat(rightArmFat);
    }

    public void setRightArmMuscle(float rightArmMuscle) {
        realmSet$rightArmMuscle(rightArmMuscle);
    }

    public void setRightLegFat(float rightLegFat) {
        realmSet$rightLegFat(rightLegFat);
    }

    public void setRightLegMuscle(float rightLegMuscle) {
        realmSet$rightLegMuscle(rightLegMuscle);
    }

    public void setScore(float score) {
        realmSet$score(score);
    }

    public void setSkeletalMuscleRatio(float skeletalMuscleRatio) {
        realmSet$skeletalMuscleRatio(skeletalMuscleRatio);
    }

    public void setSkeletalMuscleWeight(float skeletalMuscleWeight) {
        realmSet$skeletalMuscleWeight(skeletalMuscleWeight);
    }

    /**
     * Stores any int code unchanged, and its meaning is not interpreted here.
     */
    public void setStateOfNutrition(int stateOfNutrition) {
        realmSet$stateOfNutrition(stateOfNutrition);
    }

    public void setSubcutaneousFat(double subcutaneousFat) {
        realmSet$subcutaneousFat(subcutaneousFat);
    }

    public void setVisceralFatContent(double visceralFatContent) {
        realmSet$visceralFatContent(visceralFatContent);
    }

    public void setWaterContent(double waterContent) {
        realmSet$waterContent(waterContent);
    }

    public void setWaterWeight(float waterWeight) {
        realmSet$waterWeight(waterWeight);
    }

    public void setWeight(double weight) {
        realmSet$weight(weight);
    }

    public void setWeightToControl(float weightToControl) {
        // This is the last setter. Every field has a public getX and setX pair except report,
        // whose getReport and setReport follow the same pattern.
        realmSet$weightToControl(weightToControl);
    }
}
