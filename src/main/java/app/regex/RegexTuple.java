/*
 * Holds a compiled Pattern with a TagKey and an int limit in final fields, exposed through
 * getters. toString renders all three, for example "Tuple tag=T regexp=a+ limit=3".
 */
package app.regex;

import tags.TagKey;

import java.util.regex.Pattern;

final class RegexTuple {
    private final int limit;
    private final Pattern pattern;
    private final TagKey tag;

    public RegexTuple(TagKey tagKey, Pattern pattern, int limit) {
        this.tag = tagKey;
        this.pattern = pattern;
        this.limit = limit;
    }

    public int getLimit() {
        return this.limit;
    }

    public Pattern getPattern() {
        return this.pattern;
    }

    public TagKey getTag() {
        return this.tag;
    }

    @Override
    public String toString() {
        return "Tuple tag=" + this.tag + " regexp=" + this.pattern + " limit=" + this.limit;
    }
}
