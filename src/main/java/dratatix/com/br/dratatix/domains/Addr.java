/*
 * Holds five string fields, each with a getter and a setter and no other logic. Every field stays
 * null until its setter is called.
 */
package dratatix.com.br.dratatix.domains;

public class Addr {
    private String c;
    private String s;
    private String t;
    private String n;
    private String r;

    public String getC() {
        return c;
    }

    public void setC(String c) {
        this.c = c;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getR() {
        return r;
    }

    public void setR(String r) {
        this.r = r;
    }
}
