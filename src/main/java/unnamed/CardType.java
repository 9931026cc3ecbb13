/*
 * Card kinds; getLowerName lower-cases the constant name, e.g. LIVE_CARD to live_card.
 */
package unnamed;

public enum CardType {
  NO_VALUE,
  VIDEO_CELL,
  VIDEO_HEAD,
  LIVE_CELL,
  LIVE_CARD;

  public String getLowerName() {
    return name().toLowerCase();
  }
}
