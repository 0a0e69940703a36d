package cn.jiguang.b;

/**
 * c_2: this app's own package, whose services l leaves out.
 */
public class a_2 {
    public static String c_2 = "com.belvolio.sunvillage";
}
