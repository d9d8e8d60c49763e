/*
 * Plain data holder for a red envelope grab result: the remaining-packets value, total count,
 * total and grabbed amounts, envelope status and whether the user already grabbed, exposed through
 * matching getters and setters that do no validation.
 */
package com.jalvevex.qu_xin.netease_nim_chat.redpacket_c.rp.bean;

public class GrabRpBean {

    // 是否还有剩余红包
    private int hasLeft;
    // 红包总数
    private int total;
    // 总金额
    private String totalMoney;
    // 抢到红包金额
    private String grabMoney;
    // 红包状态
    private int envelopeStatus;

    // 是否抢过红包
    private boolean hadGrabRp;

    /**
     * Leaves the ints at 0, both amount strings null and hadGrabRp false, so every field must be
     * filled through the setters before the amounts are read.
     */
    public GrabRpBean() {

    }

    /**
     * Arguments map one to one, in declaration order, onto the fields; amounts are stored as the
     * given strings.
     */
    public GrabRpBean(int hasLeft, int total, String totalMoney,
                      String grabMoney, int envelopeStatus, boolean hadGrabRp) {
        this.hasLeft = hasLeft;
        this.total = total;
        this.totalMoney = totalMoney;
        this.grabMoney = grabMoney;
        this.envelopeStatus = envelopeStatus;
        this.hadGrabRp = hadGrabRp;
    }

    /**
     * hasLeft is an int, not a boolean, and comes back unchanged with no check of its range.
     */
    public int getHasLeft() {
        return hasLeft;
    }

    public void setHasLeft(int hasLeft) {
        this.hasLeft = hasLeft;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public String getGrabMoney() {
        return grabMoney;
    }

    public void setGrabMoney(String grabMoney) {
        this.grabMoney = grabMoney;
    }

    public int getEnvelopeStatus() {
        return envelopeStatus;
    }

    public void setEnvelopeStatus(int envelopeStatus) {
        this.envelopeStatus = envelopeStatus;
    }

    public boolean isHadGrabRp() {
        return hadGrabRp;
    }

    public void setHadGrabRp(boolean hadGrabRp) {
        this.hadGrabRp = hadGrabRp;
    }

}
