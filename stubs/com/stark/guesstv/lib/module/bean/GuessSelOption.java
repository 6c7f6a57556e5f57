/* Stand-in for the maker's guessing-game library (not to be had here): one answer slot and the option in it. */
package com.stark.guesstv.lib.module.bean;

public class GuessSelOption {
    public GuessOption option;
    public String rightContent;

    public boolean hasFilled() {
        return option != null;
    }

    public boolean isFillRight() {
        return option != null && rightContent.equals(option.content);
    }
}
