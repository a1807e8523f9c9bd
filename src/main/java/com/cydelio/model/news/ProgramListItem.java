/*
 * One program of a playbill, with its start and end kept as text. getItemState parses them on each
 * call and compares them with the device clock to pick one of three states.
 */
package com.cydelio.model.news;

import com.ixnevex.assembly.util.DateParse;

import java.io.Serializable;
import java.util.Date;

/**
 * 节目单中的一个节目，由 fastjson 从 playbill 数组读出。
 * starttime / endtime 为 DateParse 默认格式的时间文本，url 为回看地址。
 */
public class ProgramListItem implements Serializable {

    /**
     * Fixed so that serialized instances stay readable while the fields stay compatible.
     */
    private static final long serialVersionUID = -3916523418804474410L;

    /**
     * 节目状态：未开始、直播中、可回看
     */
    public enum GuideItemState {
        COMING_SOON, LIVE, REPLAY
    }

    protected String name;
    protected String starttime;
    protected String endtime;
    protected String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 按当前时间判断节目状态：开始之前为未开始，开始到结束之间为直播中，结束之后为回看。
     * 时间读不出来的节目按未开始处理。
     */
    public static GuideItemState getItemState(ProgramListItem item) {
        Date start = DateParse.parseDate(item.getStarttime(), null);
        Date end = DateParse.parseDate(item.getEndtime(), null);
        // If either time fails to parse, the other time is not considered.
        if (start == null || end == null) {
            return GuideItemState.COMING_SOON;
        }
        Date now = new Date();
        // before() is strict. With start 20:00 and end 21:00: at 19:59 the state is COMING_SOON,
        // at exactly 20:00 it is LIVE, and at exactly 21:00 it is REPLAY.
        if (now.before(start)) {
            return GuideItemState.COMING_SOON;
        } else if (now.before(end)) {
            return GuideItemState.LIVE;
        }
        return GuideItemState.REPLAY;
    }
}
