/*
 * Mirrors the JSON of a folder list so that Gson can fill it by field name: data.recordList has
 * one RecordListBean per folder.
 */
package net.renvonia.haoyixue.ecp.android.bean;

import java.util.List;

/**
 * The server's answer to a folder list, as Gson reads it.
 */
public class ResultFolder {
    /**
     * When the JSON lacks a key, Gson leaves the field at its default: null for data and
     * recordList, 0 for count and thumbupcount.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public static class RecordListBean {
            private String name;
            private int count;
            private int thumbupcount;

            public String getName() {
                return name;
            }

            public int getCount() {
                return count;
            }

            public int getThumbupcount() {
                return thumbupcount;
            }
        }
    }
}
