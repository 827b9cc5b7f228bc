/*
 * Contract for a gift entry: sender id, gift id, count, time, index, stay time and send size, made
 * comparable so entries can be sorted.
 */
package com.telroren.pimenton.channel.core.data.bean;

public interface GiftItem extends Comparable<GiftItem> {

    String getUserId();

    void setUserId(String userId);

    int getGid();

    void setGid(int gid);

    void setCount(int count);

    int getCount();

    void setTime(long time);

    long getTime();

    int getIndex();

    void setIndex (int id);

    long getStayTime();

    void setStayTime(long stayTime);

    void setSendSize(int size);

    int getSendSize();

}
