/*
 * Number-to-text helpers for display. Some round with BigDecimal HALF_UP, and some truncate to one
 * or two decimals with DecimalFormat. formatRoughly uses a 0.05 rounding step for values under
 * 100. Other helpers split a number into integer and fraction strings. All methods are static and
 * hold no state, and none of them reads the value field.
 */
package app.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class NumberFormatter {
  public String value;

  public static double roundHalfUp(double food, int scale) {
    if (scale < 0) {
      throw new IllegalArgumentException("The scale must be a positive integer or zero");
    }
    // new BigDecimal(double) keeps the exact binary value, so 2.675, which is stored slightly
    // below that, rounds to 2.67 here and in formatWithScale.
    BigDecimal food1 = new BigDecimal(food);
    return food1.setScale(scale, RoundingMode.HALF_UP).doubleValue();
  }

  /**
   * 精度转换
   */
  public static String formatWithScale(double food, int scale) {
    if (scale < 0) {
      throw new IllegalArgumentException("The scale must be a positive integer or zero");
    }
    BigDecimal food1 = new BigDecimal(food);
    return food1.setScale(scale, RoundingMode.HALF_UP).toString().replaceAll(",", "");
  }

  /**
   * 2位小数后不四舍五入
   */
  public static String formatTwoDecimalsDown(double food) {
    // "#.##" with DOWN truncates toward zero and drops trailing zeros: 3.456 gives "3.45" and 3.0
    // gives "3". The separator follows the default locale, unlike formatTwoDecimalsUs, which
    // always uses '.'.
    DecimalFormat f = new DecimalFormat("#.##");
    f.setRoundingMode(RoundingMode.DOWN);
    return f.format(food);
  }

  public static String formatTwoDecimalsUs(double food) {
    DecimalFormat f = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
    f.setRoundingMode(RoundingMode.DOWN);
    return f.format(food);
  }

  /**
   * 1位小数后不四舍五入
   */
  public static String formatOneDecimal(double food) {
    DecimalFormat format = new DecimalFormat("#.#");
    format.setRoundingMode(RoundingMode.DOWN);
    return format.format(food);
  }

  public static String roundToTwoDecimals(double food) {
    BigDecimal food1 = new BigDecimal(food + "");
    // Mode 4 is HALF_UP. Building the BigDecimal from food + "" rounds the printed decimal, so
    // 2.675 gives "2.68" here. Converting back to double drops trailing zeros, so 2.5 gives "2.5".
    return food1.setScale(2, 4)
        .doubleValue()
        + "";
  }

  public static String formatTwoDecimalsTrimmed(double food) {
    DecimalFormat formatTwoDecimal = new DecimalFormat("#.##");
    formatTwoDecimal.setRoundingMode(RoundingMode.DOWN);
    return formatTwoDecimal.format(food);
  }

  public static String formatWithMaxDecimals(double food, int scale) {
    // Scale is clamped: negatives become 1 and values above 2 become 2. A scale of 0 stays 0 but
    // still selects the one-digit pattern "#.#".
    scale = scale < 0 ? 1 : (scale > 2 ? 2 : scale);
    String pattern = scale == 2 ? "##" : "#";
    DecimalFormat decimalFormat = new DecimalFormat("#." + pattern);
    decimalFormat.setRoundingMode(RoundingMode.DOWN);
    return decimalFormat.format(food);
  }

  public static String formatRoughly(double value) {
    if (value < 100) {
      double rounded = roundToNearestFiveHundredths(value);
      return formatWithScale(rounded, 2);
    }
    return formatWithScale(value, 1);
  }

  /**
   * 四舍五入到0.05
   */
  public static double roundToNearestFiveHundredths(double value) {
    // Works on the absolute value at two decimals, e.g. 12.37 splits into 12 and 37. 37 % 5 = 2 is
    // below 3, so it drops to 35, giving 12.35. 12.38 has remainder 3 and rises to 40. 12.98
    // reaches 100 and carries to 13.00. copySign then restores the sign.
    String formattedValue = NumberFormatter.formatWithScale(Math.abs(value), 2);
    final String[] splitVal = formattedValue.split("\\.");
    int ma0 = Integer.parseInt(splitVal[0]);
    int ma1 = Integer.parseInt(splitVal[1]);
    int rm5 = ma1 % 5;
    if (rm5 < 3) {
      ma1 = ma1 - rm5;
    } else {
      ma1 = ma1 + (5 - rm5);
      if (ma1 == 100) {
        ma0++;
        ma1 = 0;
      }
    }
    return Math.copySign(ma0 + 0.01F * ma1, value);
  }

  // result[0]: 11  result[1]: 00
  public static String[] splitTwoDecimals(double decimals) {
    // "0.00" with US symbols always gives two decimals and a '.', so 11.0 yields ["11", "00"] and
    // split always finds both parts.
    DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
    return decimalFormat.format(decimals)
        .split("\\.");
  }

  public static String[] splitIntegerAndFraction(double decimals) {
    // The cast truncates toward zero. The fraction is whatever String.valueOf prints after the
    // leading digits and dot, so 3.25 gives ["3", "25"].
    String integer = "" + (int) (decimals);
    String fraction = String.valueOf(decimals).replaceAll("\\d+\\.", "");
    if (fraction.isEmpty()) {
      fraction = "0";
    }
    return new String[] { integer, fraction };
  }

  public static String[] splitFloatParts(float decimals) {
    String integer = "" + (int) decimals;
    String fraction = String.valueOf(decimals).replaceAll("\\d+\\.", "");
    if (fraction.isEmpty()) {
      fraction = "0";
    }
    return new String[] { integer, fraction };
  }
}
