/*
 * Modifier that adds an amount to a value, driven by another tweak value. The input range of that
 * value maps linearly onto an output range, with optional clamping at either end. The modifier
 * also writes itself as a save string and fills a durable panel cloned from the template that
 * setup builds, so setup must run before p_Show.
 */
package uk.seltedor.newstarsoccergstory;

class LinearMod extends c_Modifier {
  static c_GTemplate panelTemplate;
  String inputName = "";
  c_TweakValueFloat basedOn = null;
  float inputStart = 0.0F;
  float inputEnd = 0.0F;
  String outputName = "";
  float outputStart = 0.0F;
  float outputEnd = 0.0F;
  boolean clampLow = false;
  boolean clampHigh = false;

  public static int setup(GScreen onScreen) {
    panelTemplate = c_GTemplate.m_CreateDurable(onScreen, "LB", 0, 0);
    return 0;
  }

  public final LinearMod init() {
    super.m_Modifier_new();
    return this;
  }

  @Override
  public float p_Modify(float inputValue) {
    float rVal = basedOn.p_ModifiedValue();
    if (rVal < inputStart) {
      if (clampLow) {
        rVal = inputStart;
      } else {
        return inputValue;
      }
    }

    if (rVal > inputEnd) {
      if (clampHigh) {
        rVal = inputEnd;
      } else {
        return inputValue;
      }
    }

    float factor = (rVal - inputStart) / (inputEnd - inputStart);
    inputValue += bb_functions.g_Lerp(outputStart, outputEnd, factor);
    return inputValue;
  }

  @Override
  public String p_SaveString() {
    // HR marks a clamped high end and LR a clamped low end; both can appear together.
    String clampModString = "";
    if (clampHigh) {
      clampModString += "HR";
    }
    if (clampLow) {
      clampModString += "LR";
    }
    return "   LinearMod:(" + m_name + p_VersionString() + "," + this.inputName + "," + inputStart + "," + inputEnd + "," + outputName + "," + this.outputStart + "," + this.outputEnd + "," + clampModString + ")TT:" + m_ToolTip;
  }

  @Override
  public int p_SetFrom(c_TweakValue props) {
    bb_std_lang.print("Cloning Buffs not supported.");
    return 0;
  }

  @Override
  public c_GGadget p_Show() {
    if (m_display == null) {
      // The panel is cloned on first use and reused afterwards, with its texts refreshed on each
      // call.
      m_display = panelTemplate.p_CloneDurable();
    }
    m_display.p_SetElementText(3, m_displayName);
    m_display.p_SetElementText(5, basedOn.m_name);
    if (clampHigh) {
      // The int casts truncate the bounds for display, and +hr or +lr marks a clamped end.
      m_display.p_SetElementText(8, String.valueOf((int) inputEnd) + "+hr");
    } else {
      m_display.p_SetElementText(8, String.valueOf((int) inputEnd));
    }
    if (clampLow) {
      m_display.p_SetElementText(11, String.valueOf((int) inputStart) + "+lr");
    } else {
      m_display.p_SetElementText(11, String.valueOf((int) inputStart));
    }
    m_display.p_SetElementText(12, outputName);
    m_display.p_SetElementText(15, String.valueOf((int) outputEnd));
    m_display.p_SetElementText(18, String.valueOf((int) outputStart));
    return m_display;
  }
}
