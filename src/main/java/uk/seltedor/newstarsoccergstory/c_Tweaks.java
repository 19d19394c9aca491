/*
 * Loads tunable settings from a text file into named categories of typed values: floats, ranges,
 * strings, game variables, colours, and linear or envelope modifiers. InitAndLoad, Reload and
 * LoadExtraTweaks set the static flags, find the file through the path stack and hand its text to
 * Parse. Parse makes two passes over the lines. The first builds plain values and the second
 * builds colours and modifiers, because ParseBuff resolves the modifiers' input and output tweaks
 * by name and hooks each modifier into its output's dependency list. Every per-type parser reads
 * the shared static state: the current category, the creation flag, the save flag, the NOLOCAL
 * flag of the current line and the default version. After a line is parsed, the tweak service may
 * return an override definition, which is parsed onto the same value.
 */
package uk.seltedor.newstarsoccergstory;

class c_Tweaks {
    /**
     * Category name to category. Every lookup goes through this map, and InitAndLoad makes sure a
     * "Global" entry exists before anything is parsed.
     */
    static c_StringMap12 m_categories;
    /**
     * Category that the value parsers read from and add to. ParseCategory changes it, and
     * InitAndLoad starts it at "Global", so lines before any Category line land there.
     */
    static c_TweakCategory m_currentCategory;
    /**
     * When false, unknown categories are skipped and the parsers return null for unknown names
     * instead of creating values. The load methods set it to true only for the duration of their
     * parse.
     */
    static boolean m_allowCreation;
    /**
     * Searched for the tweak file by name. An empty result means the file was not found, and
     * nothing is parsed.
     */
    static c_PathStack m_tweakValuesPath;
    static boolean m_errorOnDuplicate;
    /**
     * Set by Parse. While true, existing values whose saveLocally is false are returned untouched,
     * so only locally saved values take data from a save.
     */
    static boolean m_loadingFromSave;
    /**
     * True when the current line contains NOLOCAL anywhere. Values created from that line get
     * saveLocally = false, and a category line carrying it marks the category as not saved
     * locally.
     */
    static boolean m_lineNoLocal;
    /**
     * Default version for names without a ".n" suffix. It comes from the latest Version: line and
     * is reset to 0 at the start of each pass.
     */
    static int m_parsingVersion;
    /**
     * When false, ParseVariable keeps a game variable's current value and updates only its
     * metadata. Reload clears it for its load and sets it back to true afterwards.
     */
    static boolean m_loadVars;
    /**
     * Asked for an override definition per category and name. A non-empty answer is parsed again,
     * as a line of the same kind, onto the value that was just parsed.
     */
    static c_ITweakService m_tweakService;

    c_Tweaks() {
    }

    /**
     * Called when a name is met again in the same category. It takes no action and returns 0, so
     * parsing carries on with the existing value.
     */
    public static int m_DuplicateDetected(String m_name) {
        return 0;
    }

    /**
     * Null-safe lookup. A null category gives null instead of throwing.
     */
    public static c_TweakValue m_Get(c_TweakCategory m_cat, String m_name) {
        if (m_cat != null) {
            return m_cat.p_SafeGet(m_name);
        }
        return null;
    }

    /**
     * Looks up the category by name first. An unknown category gives null, not an error.
     */
    public static c_TweakValue m_Get2(String m_cat, String m_name) {
        c_TweakCategory m_catdata = m_categories.p_Get(m_cat);
        if (m_catdata != null) {
            return m_catdata.p_SafeGet(m_name);
        }
        return null;
    }

    public static c_TweakCategory m_GetCategory(String m_name) {
        return m_categories.p_Get(m_name);
    }

    /**
     * Creates the category and registers it under its name on first request. Later calls return
     * that same object.
     */
    public static c_TweakCategory m_GetOrAddCategory(String m_name) {
        c_TweakCategory m_cat = m_categories.p_Get(m_name);
        if (m_cat == null) {
            m_cat = new c_TweakCategory().m_TweakCategory_new2();
            m_cat.m_name = m_name;
            m_categories.p_Add7(m_name, m_cat);
        }
        return m_cat;
    }

    /**
     * The current category is set before loading, so leading lines without a Category header go to
     * "Global". Creation is enabled only while TweakValues.txt is parsed, and duplicates are
     * reported as errors on this first load.
     */
    public static int m_InitAndLoad() {
        m_currentCategory = m_GetOrAddCategory("Global");
        m_categories.p_Set18("Global", m_currentCategory);
        m_allowCreation = true;
        m_LoadAllTweaks(true, false);
        m_allowCreation = false;
        return 0;
    }

    /**
     * Always parses as a non-save load from TweakValues.txt. A missing file is silently skipped,
     * leaving existing values as they are.
     */
    public static int m_LoadAllTweaks(boolean m_errorOnDup, boolean m_noLocal) {
        String m_loc = m_tweakValuesPath.p_FindFile("TweakValues.txt");
        if (m_loc.length() > 0) {
            m_Parse(bb_app.g_LoadString(m_loc), false, m_errorOnDup, m_noLocal);
        }
        return 0;
    }

    /**
     * Same as LoadAllTweaks but for any file name, with duplicate errors and NOLOCAL filtering
     * off. New categories and values may be created only during this call.
     */
    public static int m_LoadExtraTweaks(String m_filename) {
        m_allowCreation = true;
        String m_loc = m_tweakValuesPath.p_FindFile(m_filename);
        if (m_loc.length() > 0) {
            m_Parse(bb_app.g_LoadString(m_loc), false, false, false);
        }
        m_allowCreation = false;
        return 0;
    }

    /**
     * Two passes over the same lines. Pass one creates floats, ranges, strings and game variables.
     * Pass two creates colours and modifiers, which look those values up by name, so a modifier
     * may appear in the file before the value it uses. With noLocal set, categories whose line has
     * NOLOCAL are skipped entirely. Returns 0.
     */
    public static int m_Parse(String m_data, boolean m_save, boolean m_errorDuplicate, boolean m_noLocal) {
        String m_token;
        boolean m_ignoreUntilNewCat = false;
        m_parsingVersion = 0;
        m_loadingFromSave = m_save;
        m_errorOnDuplicate = m_errorDuplicate;
        // Splitting on the newline alone leaves any carriage return on each line, and the trim
        // below removes it.
        String[] m_lines = bb_std_lang.split(m_data, "\n");
        // First pass: plain values (floats, ranges, strings, variables) that modifiers may depend on
        for (int m_tokenNum = 0; m_tokenNum <= bb_std_lang.length(m_lines) - 1; m_tokenNum++) {
            m_token = m_lines[m_tokenNum].trim();
            m_lineNoLocal = m_token.indexOf("NOLOCAL") != -1;
            if (m_token.length() != 0) {
                // After a rejected category, every line up to the next EndCategory is ignored,
                // including nested Category lines.
                if (m_ignoreUntilNewCat) {
                    if (m_token.startsWith("EndCategory")) {
                        m_ignoreUntilNewCat = false;
                    }
                } else {
                    // The first character's code picks the branch, and each branch then checks the
                    // full prefix with startsWith. A line matching no prefix in its branch is
                    // ignored.
                    int m_tokenStartPoint = m_token.charAt(0);
                    if (m_tokenStartPoint == 67) {
                        if (!m_token.startsWith("Category")) {
                            continue;
                        } else if (!m_noLocal || !m_lineNoLocal) {
                            if (!m_ParseCategory(m_token)) {
                                m_ignoreUntilNewCat = true;
                            } else if (m_lineNoLocal) {
                                // A category line with NOLOCAL marks the category itself as not
                                // saved locally. The parsers then keep writing fields into its
                                // values even when the version is older.
                                m_currentCategory.m_saveLocally = false;
                            }
                        } else {
                            m_ignoreUntilNewCat = true;
                        }
                    } else if (m_tokenStartPoint == 70) {
                        if (!m_token.startsWith("Float:")) {
                            continue;
                        } else {
                            // A null result means the name is unknown and creation is off, or the
                            // name belongs to a value of another type. In that case no override is
                            // looked up.
                            c_TweakValue m_val = m_ParseFloat(m_token);
                            if (m_val != null) {
                                String m_def = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val.m_name);
                                if (m_def.length() != 0) {
                                    // The override has the same name, so it finds the value just
                                    // parsed. It goes through the same version check, so it
                                    // replaces fields only when its version is at least the
                                    // value's.
                                    m_ParseFloat(m_def);
                                }
                            }
                        }
                    } else if (m_tokenStartPoint == 82) {
                        if (!m_token.startsWith("Range:")) {
                            continue;
                        } else {
                            c_TweakValue m_val2 = m_ParseRange(m_token);
                            if (m_val2 != null) {
                                String m_def2 = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val2.m_name);
                                if (m_def2.length() != 0) {
                                    m_ParseRange(m_def2);
                                }
                            }
                        }
                    } else if (m_tokenStartPoint == 83) {
                        if (!m_token.startsWith("String:")) {
                            continue;
                        } else {
                            c_TweakValue m_val3 = m_ParseString(m_token);
                            if (m_val3 != null) {
                                String m_def3 = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val3.m_name);
                                if (m_def3.length() != 0) {
                                    m_ParseString(m_def3);
                                }
                            }
                        }
                    } else if (m_tokenStartPoint == 86) {
                        if (m_token.startsWith("Var:")) {
                            c_TweakValue m_val4 = m_ParseVariable(m_token);
                            if (m_val4 != null) {
                                String m_def4 = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val4.m_name);
                                if (m_def4.length() != 0) {
                                    m_ParseVariable(m_def4);
                                }
                            }
                        }
                        // Checked separately from Var:, not in an else, because both prefixes fall
                        // in this branch.
                        if (m_token.startsWith("Version:")) {
                            m_ParseVersion(m_token);
                        }
                    }
                }
            }
        }
        // Second pass: colours and modifiers, which refer to values from the first pass
        m_ignoreUntilNewCat = false;
        // Resetting the skip flag and the version makes pass two see the same categories and
        // default versions as pass one.
        m_parsingVersion = 0;
        for (int m_tokenNum2 = 0; m_tokenNum2 <= bb_std_lang.length(m_lines) - 1; m_tokenNum2++) {
            m_token = m_lines[m_tokenNum2].trim();
            m_lineNoLocal = m_token.indexOf("NOLOCAL") != -1;
            if (m_token.length() != 0) {
                if (m_ignoreUntilNewCat) {
                    if (m_token.startsWith("EndCategory")) {
                        m_ignoreUntilNewCat = false;
                    }
                } else {
                    int m_tokenStartPoint2 = m_token.charAt(0);
                    if (m_tokenStartPoint2 == 67) {
                        // Category lines are re-applied so that colours and modifiers land in the
                        // same categories as in pass one.
                        if (m_token.startsWith("Category")) {
                            if (!m_noLocal || !m_lineNoLocal) {
                                if (!m_ParseCategory(m_token)) {
                                    m_ignoreUntilNewCat = true;
                                } else if (m_lineNoLocal) {
                                    m_currentCategory.m_saveLocally = false;
                                }
                            } else {
                                m_ignoreUntilNewCat = true;
                            }
                        }
                        // Colour lines fall in the same branch as Category lines. In pass one they
                        // fail the Category prefix and are skipped.
                        if (m_token.startsWith("Colour")) {
                            c_TweakValue m_val5 = m_ParseColour(m_token);
                            if (m_val5 != null) {
                                String m_def5 = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val5.m_name);
                                if (m_def5.length() != 0) {
                                    m_ParseColour(m_def5);
                                }
                            }
                        }
                    } else if (m_tokenStartPoint2 == 69) {
                        // The second argument to ParseEnvelopeMod is stored as the modifier's
                        // type: 0 for EnvelopeBuff and 1 for EnvelopeMult.
                        if (m_token.startsWith("EnvelopeBuff")) {
                            c_TweakValue m_val6 = m_ParseEnvelopeMod(m_token, 0);
                            if (m_val6 != null) {
                                String m_def6 = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val6.m_name);
                                if (m_def6.length() != 0) {
                                    m_ParseEnvelopeMod(m_def6, 0);
                                }
                            }
                        } else if (m_token.startsWith("EnvelopeMult")) {
                            c_TweakValue m_val7 = m_ParseEnvelopeMod(m_token, 1);
                            if (m_val7 != null) {
                                String m_def7 = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val7.m_name);
                                if (m_def7.length() != 0) {
                                    m_ParseEnvelopeMod(m_def7, 1);
                                }
                            }
                        }
                    } else if (m_tokenStartPoint2 == 76) {
                        if (!m_token.startsWith("LinearBuff:")) {
                            continue;
                        } else {
                            c_TweakValue m_val8 = m_ParseLinearMod(m_token);
                            if (m_val8 != null) {
                                String m_def8 = m_tweakService.p_GetTweakDefinition(m_currentCategory.m_name, m_val8.m_name);
                                if (m_def8.length() != 0) {
                                    m_ParseLinearMod(m_def8);
                                }
                            }
                        }
                    } else if (m_tokenStartPoint2 == 86) {
                        if (m_token.startsWith("Version:")) {
                            m_ParseVersion(m_token);
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Fills a modifier from the already split parameters. [1] is the input tweak as "Cat.Name" or
     * a bare name in the current category, [2] and [3] are the input range, [4] is the output
     * path, [5] and [6] are the output range, and an optional [7] holds the clamp flags. The
     * modifier is added to the dependency list of its output.
     */
    public static LinearMod m_ParseBuff(String m_token, String[] m_params, LinearMod m_lmod) {
        LinearMod m_mod = m_lmod;
        m_mod.m_displayName = m_mod.m_name;
        // Splits at the first dot only. "Player.Speed" gives category "Player" and name "Speed",
        // while "Speed" is looked up in the current category.
        int m_cattempextend = m_params[1].indexOf(".", 0);
        m_mod.inputName = m_params[1];
        if (m_cattempextend >= 0) {
            String m_cat = bb_std_lang.slice(m_params[1], 0, m_cattempextend);
            m_mod.basedOn = bb_std_lang.as(c_TweakValueFloat.class, m_Get2(m_cat, bb_std_lang.slice(m_params[1], m_cattempextend + 1)));
        } else {
            m_mod.basedOn = bb_std_lang.as(c_TweakValueFloat.class, m_currentCategory.m_tweaks.p_Get(m_params[1]));
        }
        // An input that is missing or not a float is fatal. The message is printed before error is
        // raised so that it reaches the output as well.
        if (m_mod.basedOn == null) {
            bb_std_lang.print("Can't find tweak to base on: " + m_token);
            bb_std_lang.error("Can't find tweak to base on: " + m_token);
        }
        m_mod.inputStart = Float.parseFloat(m_params[2].trim());
        m_mod.inputEnd = Float.parseFloat(m_params[3].trim());
        String[] m_pathSplit = bb_std_lang.split(m_params[4], ".");
        // When the first segment is a known category, "Cat.Range.Min" or "Cat.Range.Max" targets
        // one bound of a range and "Cat.Name" targets a plain value. Otherwise the path is
        // relative to the current category, as in "Range.Min" or "Name".
        if (m_categories.p_Get(m_pathSplit[0]) != null) {
            if (bb_std_lang.length(m_pathSplit) == 3) {
                TweakValueFloatRange m_rang = TweakValueFloatRange.m_Get(m_pathSplit[0], m_pathSplit[1]);
                // Only an exact "Min" picks the min list. Any other third segment, not just "Max",
                // goes to the max list.
                if (m_pathSplit[2].compareTo("Min") == 0) {
                    m_SafeAdd(m_rang.m_mindependencies, m_mod);
                } else {
                    m_SafeAdd(m_rang.m_maxdependencies, m_mod);
                }
            } else {
                m_SafeAdd(c_TweakValue.m_Get(m_pathSplit[0], m_pathSplit[1]).m_dependencies, m_mod);
            }
        } else if (bb_std_lang.length(m_pathSplit) == 2) {
            TweakValueFloatRange m_range = bb_std_lang.as(TweakValueFloatRange.class, m_currentCategory.m_tweaks.p_Get(m_pathSplit[0]));
            if (m_pathSplit[1].compareTo("Min") == 0) {
                m_SafeAdd(m_range.m_mindependencies, m_mod);
            } else {
                m_SafeAdd(m_range.m_maxdependencies, m_mod);
            }
        } else {
            m_SafeAdd(m_currentCategory.m_tweaks.p_Get(m_pathSplit[0]).m_dependencies, m_mod);
        }
        m_mod.outputName = m_params[4];
        m_mod.outputStart = Float.parseFloat(m_params[5].trim());
        m_mod.outputEnd = Float.parseFloat(m_params[6].trim());
        // Flags in [7]: "LR" sets the low clamp and "HR" sets the high clamp, so "LRHR" sets both.
        if (bb_std_lang.length(m_params) > 7) {
            if (m_params[7].indexOf("LR") != -1) {
                m_mod.clampLow = true;
            }
            if (m_params[7].indexOf("HR") != -1) {
                m_mod.clampHigh = true;
            }
        }
        // The tooltip and hidden flag are read from the whole raw line, not from a single
        // parameter.
        m_mod.m_ToolTip = m_ParseToolTip(m_token);
        m_mod.m_hidden = m_ParseHidden(m_token);
        return m_mod;
    }

    /**
     * Switches to the named category, creating it only while creation is allowed. On false, the
     * current category stays as it was and the caller skips lines until EndCategory.
     */
    public static boolean m_ParseCategory(String m_token) {
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        if (m_categories.p_Contains(m_params[0])) {
            m_currentCategory = m_categories.p_Get(m_params[0]);
        } else if (!m_allowCreation) {
            return false;
        } else {
            m_currentCategory = new c_TweakCategory().m_TweakCategory_new(m_params[0]);
            m_categories.p_Add7(m_params[0], m_currentCategory);
        }
        return true;
    }

    /**
     * Follows the same pattern as the other value parsers: find or create the value by its base
     * name, pass the version check, then fill in its fields. Parameters: [0] name with optional
     * version, [1] display name, [2] colour string.
     */
    public static c_TweakValueColour m_ParseColour(String m_token) {
        c_TweakValue m_val;
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        // Only the text before the first dot is the key. Any ".version" suffix is handled later by
        // ParseNameVersion.
        String m_name = bb_std_lang.split(m_params[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(m_name)) {
            c_TweakValueColour m_var = bb_std_lang.as(c_TweakValueColour.class, m_currentCategory.m_tweaks.p_Get(m_name));
            // When the name belongs to a value of a different type, nothing is changed and null is
            // returned.
            if (m_var == null) {
                return m_var;
            }
            // A preallocated value meets its first file line here without being treated as a
            // duplicate, and the flag is cleared so the next line with that name is one.
            if (!m_var.m_preallocated) {
                m_DuplicateDetected(m_name);
            }
            m_var.m_preallocated = false;
            // Values not saved locally keep their current data during a save load.
            if (m_var.m_saveLocally || !m_loadingFromSave) {
                m_val = bb_std_lang.as(c_TweakValue.class, m_var);
            } else {
                return m_var;
            }
        } else if (!m_allowCreation) {
            return null;
        } else {
            m_val = bb_std_lang.as(c_TweakValue.class, new c_TweakValueColour().m_TweakValueColour_new2());
            m_val.m_saveLocally = !m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add8(m_name, m_val);
        }
        // Returns early only when the line's version is older than the value's and the category is
        // saved locally. For example, a value at version 3 ignores "Tint.2" in such a category.
        if (m_ParseNameVersion(m_val, m_params[0]) == 0 && m_currentCategory.m_saveLocally) {
            return bb_std_lang.as(c_TweakValueColour.class, m_val);
        }
        m_val.m_displayName = m_params[1];
        bb_std_lang.as(c_TweakValueColour.class, m_val).m_col.p_SetFromString(m_params[2]);
        m_val.m_ToolTip = m_ParseToolTip(m_token);
        m_val.m_hidden = m_ParseHidden(m_token);
        return bb_std_lang.as(c_TweakValueColour.class, m_val);
    }

    /**
     * Parameters follow the ParseBuff layout, plus up to 11 envelope points in [8] to [18]. Unlike
     * the plain values, an existing name always counts as a duplicate, because there is no
     * preallocated check here.
     */
    public static c_EnvelopeMod m_ParseEnvelopeMod(String m_token, int m_type) {
        c_EnvelopeMod m_mod;
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        String m_name = bb_std_lang.split(m_params[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(m_name)) {
            m_DuplicateDetected(m_name);
            m_mod = bb_std_lang.as(c_EnvelopeMod.class, m_currentCategory.m_tweaks.p_Get(m_name));
            if (m_mod == null) {
                return m_mod;
            }
            if (m_mod.m_saveLocally || !m_loadingFromSave) {
                if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_mod), m_params[0]) == 0 && m_currentCategory.m_saveLocally) {
                    return m_mod;
                }
                m_mod.m_type = m_type;
                m_ParseBuff(m_token, m_params, bb_std_lang.as(LinearMod.class, m_mod));
                // Points are filled only where a parameter exists. With 12 parameters, points 0 to
                // 3 are set and the others keep their earlier values.
                for (int m_pointNum = 0; m_pointNum <= 10; m_pointNum++) {
                    if (bb_std_lang.length(m_params) > m_pointNum + 8) {
                        m_mod.m_points[m_pointNum] = Float.parseFloat(m_params[m_pointNum + 8].trim());
                    }
                }
                return m_mod;
            }
            return m_mod;
        }
        if (!m_allowCreation) {
            return null;
        }
        m_mod = bb_std_lang.as(c_EnvelopeMod.class, new c_EnvelopeMod().m_EnvelopeMod_new());
        m_mod.m_saveLocally = !m_lineNoLocal;
        m_currentCategory.m_tweaks.p_Add8(m_name, bb_std_lang.as(c_TweakValue.class, m_mod));
        // The reverse of the early return in the existing-value branch: a new modifier is filled
        // unless the version check fails in a category saved locally.
        if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_mod), m_params[0]) != 0 || !m_currentCategory.m_saveLocally) {
            m_mod.m_type = m_type;
            m_ParseBuff(m_token, m_params, bb_std_lang.as(LinearMod.class, m_mod));
            for (int m_pointNum2 = 0; m_pointNum2 <= 10; m_pointNum2++) {
                if (bb_std_lang.length(m_params) > m_pointNum2 + 8) {
                    m_mod.m_points[m_pointNum2] = Float.parseFloat(m_params[m_pointNum2 + 8].trim());
                }
            }
        }
        return m_mod;
    }

    /**
     * Parameters: [0] name with optional version, [1] display name, [2] value, [3] scale, and
     * optionally [4] min and [5] max, which are read together when more than four parameters are
     * present.
     */
    public static c_TweakValueFloat m_ParseFloat(String m_token) {
        c_TweakValueFloat m_var;
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        String m_name = bb_std_lang.split(m_params[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(m_name)) {
            c_TweakValueFloat m_var2 = bb_std_lang.as(c_TweakValueFloat.class, m_currentCategory.m_tweaks.p_Get(m_name));
            if (m_var2 == null) {
                return m_var2;
            }
            if (!m_var2.m_preallocated) {
                m_DuplicateDetected(m_name);
            }
            m_var2.m_preallocated = false;
            // A name already held by a c_GameVariable is left alone here, so Float: lines never
            // overwrite variables.
            if (bb_std_lang.as(c_GameVariable.class, m_var2) != null) {
                return m_var2;
            }
            if (!m_var2.m_saveLocally && m_loadingFromSave) {
                return m_var2;
            }
            m_var = bb_std_lang.as(c_TweakValueFloat.class, m_var2);
        } else if (!m_allowCreation) {
            return null;
        } else {
            c_TweakValueFloat m_var3 = new c_TweakValueFloat().m_TweakValueFloat_new2();
            m_var3.m_saveLocally = !m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add8(m_name, bb_std_lang.as(c_TweakValue.class, m_var3));
            m_var = m_var3;
        }
        if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_var), m_params[0]) == 0 && m_currentCategory.m_saveLocally) {
            return m_var;
        }
        m_var.m_displayName = m_params[1];
        // A blank display name falls back to the bare name set by ParseNameVersion.
        if (m_var.m_displayName.length() == 0) {
            m_var.m_displayName = m_var.m_name;
        }
        m_var.m_value = Float.parseFloat(m_params[2].trim());
        m_var.m_scale = Float.parseFloat(m_params[3].trim());
        if (bb_std_lang.length(m_params) > 4) {
            m_var.m_min = Float.parseFloat(m_params[4].trim());
            m_var.m_max = Float.parseFloat(m_params[5].trim());
        }
        m_var.m_ToolTip = m_ParseToolTip(m_token);
        m_var.m_hidden = m_ParseHidden(m_token);
        return m_var;
    }

    public static boolean m_ParseHidden(String m_token) {
        return m_token.indexOf("$HIDE") != -1;
    }

    /**
     * Follows the same find-or-create and version pattern as ParseEnvelopeMod, without the type or
     * points. All other fields come from ParseBuff.
     */
    public static LinearMod m_ParseLinearMod(String m_token) {
        LinearMod m_mod;
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        String m_name = bb_std_lang.split(m_params[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(m_name)) {
            m_DuplicateDetected(m_name);
            m_mod = bb_std_lang.as(LinearMod.class, m_currentCategory.m_tweaks.p_Get(m_name));
            if (m_mod == null) {
                return m_mod;
            }
            if (m_mod.m_saveLocally || !m_loadingFromSave) {
                if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_mod), m_params[0]) == 0 && m_currentCategory.m_saveLocally) {
                    return m_mod;
                }
                m_ParseBuff(m_token, m_params, m_mod);
                return m_mod;
            }
            return m_mod;
        }
        if (!m_allowCreation) {
            return null;
        }
        m_mod = new LinearMod().init();
        m_mod.m_saveLocally = !m_lineNoLocal;
        m_currentCategory.m_tweaks.p_Add8(m_name, bb_std_lang.as(c_TweakValue.class, m_mod));
        if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_mod), m_params[0]) != 0 || !m_currentCategory.m_saveLocally) {
            m_ParseBuff(m_token, m_params, m_mod);
        }
        return m_mod;
    }

    // Takes the name and optional ".version" suffix; returns 0 if the value already has a newer version
    public static int m_ParseNameVersion(c_TweakValue m_val, String m_tocheck) {
        int m_ok = 1;
        String[] m_data = bb_std_lang.split(m_tocheck, ".");
        int m_foundno = m_parsingVersion;
        if (bb_std_lang.length(m_data) > 1) {
            m_foundno = bb_numberparser.g_TryStrToInt(m_data[1]);
        }
        if (m_foundno >= m_val.m_version) {
            m_val.m_name = m_data[0];
            m_val.m_version = m_foundno;
        } else {
            m_ok = 0;
        }
        return m_ok;
    }

    /**
     * Parameters: [0] name with optional version, [1] display name, [2] min, [3] max, [4] scale.
     * There is no preallocated handling, so every repeat of the name counts as a duplicate.
     */
    public static TweakValueFloatRange m_ParseRange(String m_token) {
        TweakValueFloatRange m_var;
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        String m_name = bb_std_lang.split(m_params[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(m_name)) {
            m_DuplicateDetected(m_name);
            m_var = bb_std_lang.as(TweakValueFloatRange.class, m_currentCategory.m_tweaks.p_Get(m_name));
            if (m_var == null) {
                return m_var;
            }
            if (!m_var.m_saveLocally && m_loadingFromSave) {
                return m_var;
            }
        } else if (!m_allowCreation) {
            return null;
        } else {
            m_var = new TweakValueFloatRange().m_TweakValueFloatRange_new();
            m_var.m_saveLocally = !m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add8(m_name, bb_std_lang.as(c_TweakValue.class, m_var));
        }
        if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_var), m_params[0]) == 0 && m_currentCategory.m_saveLocally) {
            return m_var;
        }
        m_var.m_displayName = m_params[1];
        if (m_var.m_displayName.length() == 0) {
            // A blank display name becomes "Category.Name", for example "Player.Stamina".
            m_var.m_displayName = m_currentCategory.m_name + "." + m_var.m_name;
        }
        m_var.m_minvalue = Float.parseFloat(m_params[2].trim());
        m_var.m_maxvalue = Float.parseFloat(m_params[3].trim());
        m_var.m_scale = Float.parseFloat(m_params[4].trim());
        m_var.m_ToolTip = m_ParseToolTip(m_token);
        m_var.m_hidden = m_ParseHidden(m_token);
        return m_var;
    }

    /**
     * Parameters: [0] name with optional version, [1] display name, [2] the value taken as is
     * after ParseParams.
     */
    public static c_TweakValueString m_ParseString(String m_token) {
        c_TweakValueString m_var;
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        String m_name = bb_std_lang.split(m_params[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(m_name)) {
            c_TweakValueString m_var2 = bb_std_lang.as(c_TweakValueString.class, m_currentCategory.m_tweaks.p_Get(m_name));
            if (m_var2 == null) {
                return m_var2;
            }
            if (!m_var2.m_preallocated) {
                m_DuplicateDetected(m_name);
            }
            m_var2.m_preallocated = false;
            if (m_var2.m_saveLocally || !m_loadingFromSave) {
                m_var = bb_std_lang.as(c_TweakValueString.class, m_var2);
            } else {
                return m_var2;
            }
        } else if (!m_allowCreation) {
            return null;
        } else {
            c_TweakValueString m_var3 = new c_TweakValueString().m_TweakValueString_new2();
            m_var3.m_saveLocally = !m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add8(m_name, bb_std_lang.as(c_TweakValue.class, m_var3));
            m_var = m_var3;
        }
        if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_var), m_params[0]) == 0 && m_currentCategory.m_saveLocally) {
            return m_var;
        }
        m_var.m_displayName = m_params[1];
        if (m_var.m_displayName.length() == 0) {
            m_var.m_displayName = m_var.m_name;
        }
        m_var.m_value = m_params[2];
        m_var.m_ToolTip = m_ParseToolTip(m_token);
        m_var.m_hidden = m_ParseHidden(m_token);
        return m_var;
    }

    /**
     * Everything after the first "TT:" up to the end of the line becomes the tooltip, so "TT:"
     * must be the last field. For example, "..., TT:Run speed" gives "Run speed".
     */
    public static String m_ParseToolTip(String m_token) {
        int m_TTpos = m_token.indexOf("TT:", 0);
        if (m_TTpos < 0) {
            return "No tooltip available.";
        }
        return bb_std_lang.slice(m_token, m_TTpos + 3);
    }

    /**
     * Parameters: [0] name with optional version, [1] display name, [2] value, [3] scale, and
     * optionally [4] min and [5] max. The value is applied only while loadVars is set.
     */
    public static c_GameVariable m_ParseVariable(String m_token) {
        c_GameVariable m_var;
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        String m_name = bb_std_lang.split(m_params[0], ".")[0];
        if (m_currentCategory.m_tweaks.p_Contains(m_name)) {
            c_GameVariable m_var2 = bb_std_lang.as(c_GameVariable.class, m_currentCategory.m_tweaks.p_Get(m_name));
            if (m_var2 == null) {
                return m_var2;
            }
            if (!m_var2.m_preallocated) {
                m_DuplicateDetected(m_name);
            }
            m_var2.m_preallocated = false;
            if (m_var2.m_saveLocally || !m_loadingFromSave) {
                m_var = bb_std_lang.as(c_GameVariable.class, m_var2);
            } else {
                return m_var2;
            }
        } else if (!m_allowCreation) {
            return null;
        } else {
            c_GameVariable m_var3 = new c_GameVariable().m_GameVariable_new2();
            m_var3.m_saveLocally = !m_lineNoLocal;
            m_currentCategory.m_tweaks.p_Add8(m_name, bb_std_lang.as(c_TweakValue.class, m_var3));
            m_var = m_var3;
        }
        if (m_ParseNameVersion(bb_std_lang.as(c_TweakValue.class, m_var), m_params[0]) == 0 && m_currentCategory.m_saveLocally) {
            return m_var;
        }
        m_var.m_displayName = m_params[1];
        if (m_var.m_displayName.length() == 0) {
            m_var.m_displayName = m_currentCategory.m_name + "." + m_var.m_name;
        }
        if (m_loadVars) {
            m_var.m_value = Float.parseFloat(m_params[2].trim());
        }
        // Too few parameters are only logged. Parsing continues and still reads [3].
        if (bb_std_lang.length(m_params) < 4) {
            bb_disclog.g_DiscLog("ERROR: TweakValueVar " + m_name + " has too few parameters (At least 4 expected)");
        }
        m_var.m_scale = Float.parseFloat(m_params[3].trim());
        if (bb_std_lang.length(m_params) > 4) {
            m_var.m_min = Float.parseFloat(m_params[4].trim());
            m_var.m_max = Float.parseFloat(m_params[5].trim());
        }
        m_var.m_ToolTip = m_ParseToolTip(m_token);
        m_var.m_hidden = m_ParseHidden(m_token);
        return m_var;
    }

    /**
     * Sets the default version for later names without a suffix, until the next Version: line or
     * the end of the pass.
     */
    public static int m_ParseVersion(String m_token) {
        String[] m_params = c_StringUtils.m_ParseParams(m_token, ",");
        m_parsingVersion = bb_numberparser.g_TryStrToInt(m_params[0]);
        return 0;
    }

    /**
     * Reloads TweakValues.txt while keeping game variable values, since loadVars is off during the
     * reload. New values may be created, and duplicates are not reported as errors.
     */
    public static int m_Reload() {
        m_allowCreation = true;
        m_loadVars = false;
        m_LoadAllTweaks(false, false);
        m_loadVars = true;
        m_allowCreation = false;
        return 0;
    }

    /**
     * Reparsing a line, through an override definition or a reload, calls ParseBuff again on the
     * same modifier. This check keeps that modifier from being listed twice.
     */
    public static int m_SafeAdd(c_List3 m_list, c_Modifier m_value) {
        if (!m_list.p_Contains3(m_value)) {
            m_list.p_AddLast4(m_value);
        }
        return 0;
    }
}
