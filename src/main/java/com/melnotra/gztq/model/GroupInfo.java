package com.melnotra.gztq.model;

/**
 * Where a list item stands in its group: the group's title and size, and the item's index in it.
 */
public class GroupInfo {

    private final int groupId;
    private final String title;
    private int groupLength;
    private int position;

    public GroupInfo(int groupId, String title) {
        this.groupId = groupId;
        this.title = title;
    }

    public int getGroupId() {
        return groupId;
    }

    public String getTitle() {
        return title;
    }

    public void setGroupLength(int groupLength) {
        this.groupLength = groupLength;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isFirstViewInGroup() {
        return position == 0;
    }

    public boolean isLastViewInGroup() {
        return position == groupLength - 1;
    }
}
