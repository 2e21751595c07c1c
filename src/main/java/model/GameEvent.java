package model;

/**
 * What a dialog of the game screen asks for. Hint dialog: 1 reveal the selected cell, 2 reveal a
 * cell of choice, 3 remove the extra letters, 4 fill the answer, 5 answer by video. Win and stop
 * dialogs: 1 next level or leave, 2 coins by video, 3 back to the level screen.
 */
public final class GameEvent {
    /**
     * The meaning of action depends on which dialog set it.
     */
    public int action;
}
