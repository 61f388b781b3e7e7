package com.ixneno.diabetes.logs.models;

/**
 *
 * This model class create a object of reminder and handle or store data in it
 */

public class ModelReminder {
    /**
     * Notifyname is the record type ("Blood Sugar", "Weight", ...); Remindername is the event name,
     * set for blood sugar reminders only.
     */
    int id;
    long time;
    String Notifyname,Remindername;

    public ModelReminder() {
    }

    public int getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public String getNotifyname() {
        return Notifyname;
    }

    public String getRemindername() {
        return Remindername;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setNotifyname(String notifyname) {
        Notifyname = notifyname;
    }

    public void setRemindername(String remindername) {
        Remindername = remindername;
    }
}
