/*
 * A value object for a topic, made of a topic code plus taxonomy and model version numbers. equals
 * compares all three fields, and hashCode mixes the same three, so equal topics always hash alike.
 */
package app.topics;

import events.EventRegistry;

public final class Topic {
    public final long modelVersion;
    public final int topicCode;
    public final long taxonomyVersion;

    public Topic(int topicCode, long taxonomyVersion, long modelVersion) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Topic)) {
            return false;
        }
        Topic other = (Topic) o;
        return this.taxonomyVersion == other.taxonomyVersion
                && this.modelVersion == other.modelVersion
                && this.topicCode == other.topicCode;
    }

    @Override
    public final int hashCode() {
        long taxonomy = this.taxonomyVersion;
        long model = this.modelVersion;
        // Each long is folded to an int by XORing its high and low 32 bits, then the parts are
        // combined with 31. For example, taxonomy 1, model 2 and code 3 give (1*31+2)*31+3 = 1026.
        return (((int) (taxonomy ^ (taxonomy >>> 32))) * 31 + ((int) ((model >>> 32) ^ model))) * 31 + this.topicCode;
    }

    @Override
    public final java.lang.String toString() {
        return EventRegistry.concat("Topic { ",
                EventRegistry.appendAndBuild(new StringBuilder("TaxonomyVersion=").append(this.taxonomyVersion)
                        .append(", ModelVersion=").append(this.modelVersion)
                        .append(", TopicCode="), this.topicCode, " }"));
    }
}
