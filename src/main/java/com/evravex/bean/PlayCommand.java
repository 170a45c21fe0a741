package com.evravex.bean;

/**
 * EventBus event asking the main screen to show one of its pages.
 */
public class PlayCommand {
    /**
     * Index of the page to show.
     */
    private int com;

    public PlayCommand() {
    }

    public PlayCommand(int com) {
        this.com = com;
    }

    public int getCom() {
        return com;
    }

    public void setCom(int com) {
        this.com = com;
    }
}
