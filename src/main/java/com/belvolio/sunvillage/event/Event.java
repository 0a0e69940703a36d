package com.belvolio.sunvillage.event;

/**
 * EventBus message. The type tells subscribers what it carries: 3 a picked date string
 * ("yyyy[-MM[-MM]]") in value, 4 the leader-view switch as a Boolean in object.
 */
public class Event {

    private int type;
    private String value;
    private Object object;

    public Event(int type, String value) {
        this.type = type;
        this.value = value;
    }

    public Event(int type, Object object) {
        this.type = type;
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public Object getObject() {
        return object;
    }
}
