package com.dalnovia.app.social.sevennight.user.mvp.model.entity;

import java.util.List;

/**
 * 次数记录 (GET user/friendlog): one page of the log of friend-add counts, newest first.
 */
public class UserVipNumberEntity {

    private List<LogsBean> logs;

    /*** 记录总数*/
    private int total;

    /*** 剩余次数*/
    private int count;

    public List<LogsBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * One change of the count. val is signed ("+10", "-1"); attr is the kind: "1" membership
     * opened, "2" friend added, "3" count topped up; targetid is the other user for kinds 2 and 3.
     */
    public static class LogsBean {
        private String val;
        private String attr;
        private String info;
        private String targetid;
        private String addtime;

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getAttr() {
            return attr;
        }

        public void setAttr(String attr) {
            this.attr = attr;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getTargetid() {
            return targetid;
        }

        public void setTargetid(String targetid) {
            this.targetid = targetid;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }
    }
}
