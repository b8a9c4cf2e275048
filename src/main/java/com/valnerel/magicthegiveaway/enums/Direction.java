package com.valnerel.magicthegiveaway.enums;

//Enum to determine which direction is being used.
public enum Direction {
    /**
     * Only two values exist; a switch over Direction needs no third case.
     */
    LEFT, RIGHT;
}
