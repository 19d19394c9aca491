/*
 * Plain holder of three integer settings, defaulting to 200, 30 and 10.
 */
package uk.seltedor.newstarsoccergstory;

class c_RLESettings {
  int m_paletteSize = 200;
  int m_alphaQuant = 30;
  int m_alphaThreshold = 10;

  public final c_RLESettings m_RLESettings_new() {
    return this;
  }

}
