/*
 * Ordinals do not rank urgency, because VERY_LOW is declared after DEFAULT.
 */
package delivery;

/** How urgently an event is sent. */
public enum DeliveryPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
