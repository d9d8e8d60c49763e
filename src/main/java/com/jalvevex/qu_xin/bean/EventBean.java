package com.jalvevex.qu_xin.bean;

/**
 * An action posted on EventBus between screens.
 */
public class EventBean {
    /**
     * Subscribers tell events apart only by this text, such as WXENTRY_END.
     */
    private String action;

    public EventBean(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
