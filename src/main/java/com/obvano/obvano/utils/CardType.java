/*
 * Detects a card's brand by trying each constant's regular expression in declaration order and
 * returning the first match, falling back to UNKNOWN. toString gives the display name.
 */
package com.obvano.obvano.utils;

import java.util.regex.Pattern;

/**
 * Card brands, told apart by the number's prefix and length.
 */
public enum CardType {
    /**
     * Matches 13 or 16 digits that start with 4.
     */
    VISA("Visa", "^4[0-9]{12}(?:[0-9]{3})?$"),
    /**
     * Matches 16 digits that start with 51 to 55, or with a four-digit prefix from 2221 to 2720.
     */
    MASTERCARD("MasterCard", "^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$"),
    AMERICAN_EXPRESS("American Express", "^3[47][0-9]{13}$"),
    DISCOVER("Discover", "^6(?:011|5[0-9]{2})[0-9]{12}$"),
    UNKNOWN("Unknown", null);

    private final String name;
    private final Pattern pattern;

    CardType(String name, String regex) {
        this.name = name;
        this.pattern = regex == null ? null : Pattern.compile(regex);
    }

    public static CardType detect(String cardNumber) {
        for (CardType type : values()) {
            // UNKNOWN has no pattern and is skipped. The number must be bare digits, so "4111 1111
            // 1111 1111" with spaces yields UNKNOWN. A null number makes matcher throw
            // NullPointerException.
            if (type.pattern != null && type.pattern.matcher(cardNumber).matches()) {
                return type;
            }
        }
        return UNKNOWN;
    }

    @Override
    public String toString() {
        return name;
    }
}
