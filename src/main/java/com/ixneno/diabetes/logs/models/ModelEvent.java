package com.ixneno.diabetes.logs.models;

/**
 *
 * This model class create a object of event and handle or store data in it
 */

public class ModelEvent {
    /**
     * Unlike the record models, this class has no Parcel support.
     */
    int id,EventStatus;
    String Eventname;

    public ModelEvent() {
    }

    /**
     * Leaves id at 0; only name and status are set.
     */
    public ModelEvent(String Eventname,int EventStatus) {
        this.EventStatus = EventStatus;
        this.Eventname = Eventname;
    }

    public int getEventStatus() {
        return EventStatus;
    }

    public String getEventname() {
        return Eventname;
    }

    public int getId() {
        return id;
    }

    public void setEventStatus(int eventStatus) {
        EventStatus = eventStatus;
    }

    public void setEventname(String eventname) {
        Eventname = eventname;
    }

    public void setId(int id) {
        this.id = id;
    }
}
