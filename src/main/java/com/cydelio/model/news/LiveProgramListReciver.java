/*
 * Reads a live program schedule in which data is an array of days, each bound by fastjson to a
 * ProgramWeekItem. When binding sets a day's playbill text through its setter, that text is also
 * parsed into the day's programList, so the two stay in step.
 */
package com.cydelio.model.news;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveProgramListReciver extends BaseMessageReciver {

    public List<ProgramWeekItem> programListItems;


    @Override
    public void readFromJson(JSONObject jsonObject) throws JSONException {
        super.readFromJson(jsonObject);
        if (state) {
            JSONArray dataArray = jsonObject.optJSONArray("data");
            // Concatenating with "" passes the array's JSON text, or the text "null" when data is
            // absent or not an array. programListItems is left unchanged when state is false.
            programListItems = com.alibaba.fastjson.JSONArray.parseArray("" + dataArray, ProgramWeekItem.class);
        }
    }

    /**
     * One day of the schedule, Serializable with a fixed serialVersionUID.
     */
    public static class ProgramWeekItem implements Serializable {

        private static final long serialVersionUID = 234251910313043814L;
        protected String week;
        protected String date;
        protected String playbill;

        public List<ProgramListItem> programList;


        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getPlaybill() {
            return playbill;
        }

        public void setPlaybill(String playbill) {
            this.playbill = playbill;
            // Every call parses again, so programList always follows the latest playbill text.
            programList = com.alibaba.fastjson.JSONArray.parseArray(playbill, ProgramListItem.class);
        }
    }
}
