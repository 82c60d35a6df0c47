/*
 * An immutable request made of a non-null SDK name and a flag for whether to record the
 * observation. Two requests are equal when both fields match.
 */
package app.topics;

import checks.Checks;

public final class TopicsRequest {
    public final String adsSdkName;
    public final boolean shouldRecordObservation;

    public TopicsRequest(String adsSdkName, boolean shouldRecordObservation) {
        Checks.checkParameterNotNull(adsSdkName, "adsSdkName");
        this.adsSdkName = adsSdkName;
        this.shouldRecordObservation = shouldRecordObservation;
    }

    public final String getAdsSdkName() {
        return this.adsSdkName;
    }

    public final boolean getShouldRecordObservation() {
        return this.shouldRecordObservation;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicsRequest)) {
            return false;
        }
        TopicsRequest other = (TopicsRequest) o;
        return Checks.areEqual(this.adsSdkName, other.adsSdkName)
                && this.shouldRecordObservation == other.shouldRecordObservation;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. For example,
        // name "a" with true gives 97*31+1231 = 4238.
        return (this.adsSdkName.hashCode() * 31) + (this.shouldRecordObservation ? 1231 : 1237);
    }

    @Override
    public final java.lang.String toString() {
        // Both fields are printed in a fixed order.
        return "GetTopicsRequest: adsSdkName=" + this.adsSdkName + ", shouldRecordObservation=" + this.shouldRecordObservation;
    }
}
