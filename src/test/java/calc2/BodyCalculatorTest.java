/*
 * Checks how BodyCalculator converts weights and heights into the user's unit and formats them. It
 * also checks how it ranks one report item against the range bounds the server sent. Level, card
 * count, reference interval, standard and card text all follow from the interval of those bounds
 * that the value falls in.
 */
package calc2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;


import com.google.gson.Gson;
import com.quanolin.scale.core.models.entities.weighing.ReportDataEntity;
import com.quanolin.scale.core.models.entities.weighing.ReportEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Weights shown in the user's unit, and a report item ranked against the ranges the server sent. */
@RunWith(RobolectricTestRunner.class)
public class BodyCalculatorTest {

    /**
     * Wraps one data item's JSON in a report with id r1, parses it with Gson and returns that
     * item, so the test gets a ReportDataEntity built exactly as from server JSON.
     */
    private static ReportDataEntity item(String dataJson) {
        ReportEntity report = new Gson().fromJson("{\"id\":\"r1\",\"data\":[" + dataJson + "]}", ReportEntity.class);
        return report.getData().get(0);
    }

    @Test
    public void weightsAreConvertedAndFormattedInTheUsersUnit() {
        assertEquals("70.00", BodyCalculator.formatValue(70, "kg", 0, "weight", 2));
        // Unit 1 is pounds: 70 kg × 2.2046 ≈ 154.32, shown with one decimal.
        assertEquals("154.3", BodyCalculator.formatValue(70, "kg", 1, "weight", 2));
        // Unit 2 splits the 154.3 lb into 11 stone (154 lb) and the 0.3 lb left over.
        assertEquals("11:0.3", BodyCalculator.formatValue(70, "kg", 2, "weight", 2));
        // Unit 3 doubles the kilograms: 140.0, with the one decimal asked for.
        assertEquals("140.0", BodyCalculator.formatValue(70, "kg", 3, "weight", 1));
        assertEquals("lb", BodyCalculator.getDisplayUnit("kg", 1));
        assertEquals("66.93", BodyCalculator.formatValue(170, "cm", 1, "height", 0));
    }

    @Test
    public void heightsInFeetCarryTwelveInchesToTheNextFoot() {
        // 170 cm is 66.93 in, that is 5 ft 6.93 in, rounded to 7; 182 cm is 71.65 in, 5 ft 11.65
        // in, whose rounded 12 carries into 6'0".
        assertEquals("5'7\"", BodyCalculator.formatFeetInches(170));
        assertEquals("6'0\"", BodyCalculator.formatFeetInches(182));
    }

    @Test
    public void aValueIsRankedAgainstTheReportRanges() {
        ReportDataEntity weight = item("{\"type\":\"weight\",\"value\":70,\"range\":[0,50,55,65,75,100]}");

        // Six bounds make five intervals; 70 lies in 65–75, the fourth, so level 4 of 5 cards, the
        // reference interval is 55–65 and the standard 5.0 equals 70 less its upper bound 65.
        BodyCalculator.CalcResult result = BodyCalculator.getInstance().calcResult(weight, 30, 1, 20, 55, 2);

        assertEquals(4, result.getLevel());
        assertEquals(5.0, result.getStandard(), 1e-9);
        assertEquals(5, result.getCardCount());
        assertArrayEquals(new double[]{55, 65}, result.getReferenceInterval(), 1e-9);
        assertEquals(5, result.getColors().length);
        assertEquals("High", result.getCardTexts()[result.getLevel() - 1]);
    }
}
