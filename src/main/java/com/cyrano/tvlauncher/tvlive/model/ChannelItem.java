/*
 * Immutable pair of a channel's number and display name, built from one entry of the channel JSON
 * array.
 */
package com.cyrano.tvlauncher.tvlive.model;

public final class ChannelItem {
    private final int number;
    private final String name;

    public ChannelItem(int number, String name) {
        this.number = number;
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
