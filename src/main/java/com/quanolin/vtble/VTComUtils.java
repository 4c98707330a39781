package com.quanolin.vtble;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *  重量单位换算工具类
 */

public class VTComUtils {

    public static final double LB_PER_KG = 2.204622622;

    /**
     st2Kg 将 st 转换成 Kg
     @param value  st 值
     @return double 返回 st转成Kg的值
     */
    public  static  double st2Kg(double value, int ruler){
        return value * 14 / LB_PER_KG;
    }
    /**
     st2Lb 将 st 转换成 Lb
     @param value  st 值
     @return double 返回 st 转换成的 lb 值
     */
    public static  double st2Lb(double value, int ruler){
        return value * 14;
    }

    /**
     lb2St 将 Lb 转换成 St
     @param value  lb 值
     @return double 返回 lb 转换成的 st 值
     */
    public static  double lb2St(double value, int ruler){
        return value / 14;
    }

    /**
     lb2Kg 将 lb 转换成 Kg
     @param value  lb 值
     @return double 返回 lb 转换成Kg的值
     */
    public static double lb2Kg(double value, int ruler){
        return value / LB_PER_KG;
    }

    /**
     将 st:lb 转换成 kg, 例 12:4
     @param value st:lb 值
     @return double 返回 st:lb 转换成的 kg 值
     */
    public static double stlb2Kg(String value, int ruler){
        // Input needs a colon and numeric parts, otherwise split or parsing throws.
        String[] stStrings = value.split(":");
        double st =  Double.valueOf(stStrings[0]);
        double lb = Double.valueOf(stStrings[1]);
        double kg;
        // The sign of st applies to the whole value, so "-2:3" means -(28 + 3) lb; "-0:3" parses
        // as -0.0, which passes >= 0 and gives +3 lb.
        if (st >= 0){
            kg = 14 * st + lb;
        }else {
            kg = 14 * st - lb;
        }
        return kg / LB_PER_KG;
    }

    /**
     kg2St 将 kg 转换成 st
     @param value  kg值
     @return double 返回 kg 转换成的 st 值
     */
    public static double kg2St(double value, int ruler){
        return value * LB_PER_KG / 14;
    }

    /**
     *
     @param value  kg值
     @return double 返回 kg 转换成的 st:lb 值
     */
    public static String kg2Stlb(double value, int bodyFatRuler){
        if (bodyFatRuler == 40 || bodyFatRuler == 41 || bodyFatRuler == 42  || bodyFatRuler == 46 || bodyFatRuler == 47){
            return kg2Stlb2(value);
        }
        // 以 0.01 磅为单位
        long lb = Math.round(value * 100) * 144480L / 65536L;
        int st = (int) (lb / 1400);
        // 剩余磅数，以 0.1 磅为单位
        int lbTenths = (int) (lb % 1400 / 10);
        return  String.format("%d:%d.%d",st,lbTenths/10,lbTenths%10);
    }

    private static String kg2Stlb2(double value) {
        // 以 0.1 磅为单位
        int lb = (int) ((value * 100 * 22046 / 10000 + 5) / 10);
        int st = lb / 140;
        lb = lb - st * 140;
        int temp = lb % 10;
        // Whole pounds are written without a decimal, for example "11:3" rather than "11:3.0".
        if (temp == 0) {
            return  String.format("%d:%d",st,lb/10);
        } else{
            return  String.format("%d:%d.%d",st,lb/10,temp);
        }
    }

    /**
     kg2Lb 以 5.4 这种形式返回
     实际数值为 5.4 磅
     @param kgg kg 值
     @param decimal  保留小数点位数
     @param ruler 秤的模式
     @return double 返回 kg 转换成的 lb 值
     */
    public static  double kg2Lb(double kgg, int decimal, int ruler){

        if (ruler == 14||ruler == 6||ruler == 16||ruler == 30)
            return kg2Lb3(kgg);
        else if (ruler == 40 || ruler == 41 || ruler == 42 || ruler == 46 || ruler == 47){
            return kg2Lb4(kgg, decimal);
        }else {
            // The decimal string form of the double is used to build the BigDecimal exactly; 1.1
            // becomes 1.1 and not its binary expansion.
            BigDecimal kgBD = new BigDecimal(kgg + "");
            long g = kgBD.multiply(new BigDecimal("100")).longValue();
            long lb =  (g * 144480L)/(65536L);
            BigDecimal lbBD = new BigDecimal(lb / 100d + "");
            return lbBD.setScale(decimal, RoundingMode.DOWN).doubleValue();
        }
    }

    private static double kg2Lb3(double kgg){
        // The value is truncated to 0.1 lb and an odd tenth is raised to the next even one; 70 kg
        // gives 1542, which is 154.2 lb.
        int gg = (int)(kgg * 2.204 * 10);
        if (gg % 2 != 0){
            gg = gg + 1;
        }
        return new BigDecimal(gg / 10.0 + "").setScale(1, RoundingMode.HALF_UP).doubleValue();
    }

    private static double kg2Lb4(double kgg, int decimal){
        // 以 0.1 磅为单位
        int gram = (int) ((kgg * 100 * 22046 / 10000 + 5) / 10);
        double lb = gram / 10.0;
        return new BigDecimal(lb + "").setScale(decimal, RoundingMode.HALF_UP).doubleValue();
    }
    /**
     kg2Lbs 将 kg 转换成 lb, 十分位取偶数
     @param kgg kg 值
     @return double 返回 kg 转换成的 lb 值
     */
    private static  double kg2Lbs(double kgg){
        int gram = (int) (kgg * 10 * 22046 / 1000 + 5);
        // The mask clears the lowest bit so tenths are even, and it keeps only 16 bits.
        gram = (gram / 10) & 0xfffe;
        return gram / 10.0;
    }

    /**
     kg2Jin 将 kg 转换成斤
     @param value kg 值
     @return double 返回 kg 转换成的斤值
     */
    public static  double kg2Jin(double value, int ruler){
        return value * 2;
    }

    // 将 kg 转换成斤, 保留指定小数位数
    public static  double kg2Jin(double kgg, int decimal, int ruler){
        BigDecimal kgBD = new BigDecimal(kgg * 2 + "");
        return kgBD.setScale(decimal, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     jin2Kg 将斤转换成kg
     @param value  斤值
     @return double 返回公斤的值
     */
    public static double jin2Kg(double value, int ruler){
        return value / 2;
    }
    /**
     计算两个 st:lb 值的差值, 例 14:4 和 14:3 返回值为 0:1.0
     @param value1  14:4 这种格式的字符串
     @param value2  14:3 这种格式的字符串
     @param abs 是否取绝对值
     @return String 返回 st:lb 格式的差值
     */
    public static  String getStlbDiff(String value1,String value2,boolean abs){
        String[] stlb1 = value1.split(":");
        int st1 = Integer.parseInt(stlb1[0]);
        double lb1 = Double.valueOf(stlb1[1].replace("st",""));
        lb1 = 14*st1+lb1;

        String[] stlb2 = value2.split(":");
        int st2 = Integer.parseInt(stlb2[0]);
        double lb2 = Double.valueOf(stlb2[1].replace("st",""));
        lb2 = 14*st2+lb2;

        // The magnitude is split into st and lb, and a leading "-" is added only when value1 is
        // smaller and abs is false; "14:3" and "14:4" give "-0:1.0".
        double result = Math.abs(lb1-lb2);
        st1 = (int) (result/14);
        result = result - 14*st1;
        String lbString = new BigDecimal(result + "").setScale(1, BigDecimal.ROUND_HALF_UP).toString();
        if (lb1 < lb2 && !abs){
            return "-" + st1 +":" + lbString;
        }
        return st1 +":" + lbString;
    }



    public static void write(String str){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
        String strTime =  sdf.format(new Date());
    }

}
