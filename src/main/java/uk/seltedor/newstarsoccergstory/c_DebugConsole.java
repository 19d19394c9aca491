/*
 * Runs a debug console through one static instance: typed keys build a command line in the
 * "Debug"/"CurrentCommand" tweak value, submitting splits it on colons and offers it to every
 * registered command, and results and notices go into a newest-first history of at most 50
 * entries. That history is mirrored into the "Command0".."Command49" tweak strings and their
 * "Status" floats. m_Init must run first; until then every static entry point does nothing.
 */
package uk.seltedor.newstarsoccergstory;

class c_DebugConsole {
	GScreen m_guiscrn = null;
	boolean m_active = false;
	c_ArrayList m_commands = null;
	/**
	 * Newest entry at index 0; status 0 means not handled, 1 handled, and 2 a notice from
	 * m_Notify.
	 */
	c_ArrayList2 m_commandHistory = null;
	/**
	 * Key code to the text typed without and with key 16 held.
	 */
	c_IntMap3 m_keyMap = null;
	/**
	 * -1 while the user is not stepping through history, otherwise the history entry last copied
	 * into the input.
	 */
	int m_historyIndex = 0;
	public static void m_AddCommand(c_Command t_command) {
		if(m_debugConsole != null) {
			m_debugConsole.p_OnAddCommand(t_command);
		}
	}
	/**
	 * Null until m_Init, which is why each static method checks it first.
	 */
	static c_DebugConsole m_debugConsole;
	public static void m_Clear() {
		if(m_debugConsole != null) {
			m_debugConsole.p_ClearCommandHistory();
		}
	}
	public static void m_Close() {
		if(m_debugConsole != null) {
			m_debugConsole.p_Hide();
		}
	}
	/**
	 * Order matters: the instance must be stored before p_AddDefaultCommands calls the static
	 * m_AddCommand, and p_OnInit must create the tweak values before any clash notice writes to
	 * them.
	 */
	public static void m_Init() {
		m_debugConsole = (new c_DebugConsole()).m_DebugConsole_new();
		m_debugConsole.p_OnInit();
		m_debugConsole.p_AddDefaultCommands();
	}
	public static boolean m_IsActive() {
		return m_debugConsole != null && m_debugConsole.m_active;
	}
	/**
	 * Notices get status 2, so history browsing skips them, and the tweak mirror is refreshed at
	 * once.
	 */
	public static void m_Notify(String t_Message) {
		if(m_debugConsole != null) {
			m_debugConsole.p_AddToCommandHistory(" >> " + t_Message, 2);
			m_debugConsole.p_UpdateConsoleTweaks();
		}
	}
	public static void m_Update() {
		if(m_debugConsole != null) {
			m_debugConsole.p_OnUpdate();
		}
	}
	public final c_DebugConsole m_DebugConsole_new() {
		this.m_guiscrn = null;
		this.m_active = false;
		this.m_commands = (new c_ArrayList()).m_ArrayList_new();
		this.m_commandHistory = (new c_ArrayList2()).m_ArrayList_new();
		this.m_keyMap = (new c_IntMap3()).m_IntMap_new();
		this.m_historyIndex = -1;
		p_FillKeyMap();
		return this;
	}
	/**
	 * Registered through m_AddCommand, so a name clash among these is reported and the later
	 * command dropped.
	 */
	public final void p_AddDefaultCommands() {
		m_AddCommand((new c_ExitConsoleCommand()).m_ExitConsoleCommand_new());
		m_AddCommand((new c_ClearConsoleCommand()).m_ClearConsoleCommand_new());
		m_AddCommand((new c_TweakCommand()).m_TweakCommand_new());
		m_AddCommand((new c_ToggleDebugCommand()).m_ToggleDebugCommand_new());
		m_AddCommand((new c_ListCommandsCommand()).m_ListCommandsCommand_new());
		m_AddCommand((new c_PopScreenCommand()).m_PopScreenCommand_new());
		m_AddCommand((new c_PushScreenCommand()).m_PushScreenCommand_new());
		m_AddCommand((new c_MessageCommand()).m_MessageCommand_new());
		m_AddCommand((new c_ScreenNameCommand()).m_ScreenNameCommand_new());
		m_AddCommand((new c_ToggleReparseOnResumeCommand()).m_ToggleReparseOnResumeCommand_new());
	}
	/**
	 * Inserts at the front and trims the tail back to 50; returns the new entry so the caller can
	 * set its status after the command runs.
	 */
	public final c_ConsoleEntry p_AddToCommandHistory(String t_Command, int t_status) {
		m_commandHistory.p_AddFirst3((new c_ConsoleEntry()).m_ConsoleEntry_new(t_Command, t_status));
		while(m_commandHistory.p_Size() > 50) {
			m_commandHistory.p_RemoveAt(50);
		}
		return m_commandHistory.p_Get2(0);
	}
	public final void p_ClearCommandHistory() {
		// The list is cleared and then all 50 mirror slots are blanked, because
		// p_UpdateConsoleTweaks only writes slots that still have an entry.
		m_commandHistory.p_Clear();
		for(int t_index = 0;t_index <= 49;t_index = t_index + 1) {
			c_TweakValueString.m_Set("Debug", "Command" + String.valueOf(t_index), "");
			c_TweakValueFloat.m_Set("Debug", "Command" + String.valueOf(t_index) + "Status", 0.0f);
		}
	}
	public final void p_ClearInput() {
		c_TweakValueString t_str = c_TweakValueString.m_Get("Debug", "CurrentCommand");
		t_str.m_value = "";
	}
	/**
	 * On an out-of-range index the input is left alone and browsing stops.
	 */
	public final void p_CopyHistory() {
		if(m_historyIndex >= 0 && m_historyIndex < m_commandHistory.p_Size()) {
			c_TweakValueString.m_Set("Debug", "CurrentCommand", m_commandHistory.p_Get2(m_historyIndex).m_str);
		} else {
			m_historyIndex = -1;
		}
	}
	/**
	 * Steps toward newer entries, wrapping from index 0 to the oldest, and recurses past status-2
	 * notices; t_checkCount limits this to one pass, so a history of only notices ends at -1. E.g.
	 * three notices: counts 0, 1 and 2 each step and recurse, and count 3 resets the index.
	 */
	public final void p_DecrementHistoryIndex(int t_checkCount) {
		if(m_commandHistory.p_Size() != 0 && t_checkCount < m_commandHistory.p_Size()) {
			m_historyIndex -= 1;
			if(m_historyIndex < 0) {
				m_historyIndex = m_commandHistory.p_Size() - 1;
			}
			if(m_commandHistory.p_Get2(m_historyIndex).m_status == 2) {
				p_DecrementHistoryIndex(t_checkCount + 1);
			}
		} else {
			m_historyIndex = -1;
		}
	}
	/**
	 * Keys 96 to 105 give the same digit with or without key 16 held; the others give a second
	 * character when it is held.
	 */
	public final void p_FillKeyMap() {
		m_keyMap.p_Add13(48, (new c_KeyMapping()).m_KeyMapping_new("0", ")"));
		m_keyMap.p_Add13(49, (new c_KeyMapping()).m_KeyMapping_new("1", "!"));
		m_keyMap.p_Add13(50, (new c_KeyMapping()).m_KeyMapping_new("2", "\""));
		m_keyMap.p_Add13(51, (new c_KeyMapping()).m_KeyMapping_new("3", "\u00a3"));
		m_keyMap.p_Add13(52, (new c_KeyMapping()).m_KeyMapping_new("4", "$"));
		m_keyMap.p_Add13(53, (new c_KeyMapping()).m_KeyMapping_new("5", "%"));
		m_keyMap.p_Add13(54, (new c_KeyMapping()).m_KeyMapping_new("6", "^"));
		m_keyMap.p_Add13(55, (new c_KeyMapping()).m_KeyMapping_new("7", "&"));
		m_keyMap.p_Add13(56, (new c_KeyMapping()).m_KeyMapping_new("8", "*"));
		m_keyMap.p_Add13(57, (new c_KeyMapping()).m_KeyMapping_new("9", "("));
		m_keyMap.p_Add13(96, (new c_KeyMapping()).m_KeyMapping_new("0", "0"));
		m_keyMap.p_Add13(97, (new c_KeyMapping()).m_KeyMapping_new("1", "1"));
		m_keyMap.p_Add13(98, (new c_KeyMapping()).m_KeyMapping_new("2", "2"));
		m_keyMap.p_Add13(99, (new c_KeyMapping()).m_KeyMapping_new("3", "3"));
		m_keyMap.p_Add13(100, (new c_KeyMapping()).m_KeyMapping_new("4", "4"));
		m_keyMap.p_Add13(101, (new c_KeyMapping()).m_KeyMapping_new("5", "5"));
		m_keyMap.p_Add13(102, (new c_KeyMapping()).m_KeyMapping_new("6", "6"));
		m_keyMap.p_Add13(103, (new c_KeyMapping()).m_KeyMapping_new("7", "7"));
		m_keyMap.p_Add13(104, (new c_KeyMapping()).m_KeyMapping_new("8", "8"));
		m_keyMap.p_Add13(105, (new c_KeyMapping()).m_KeyMapping_new("9", "9"));
		m_keyMap.p_Add13(65, (new c_KeyMapping()).m_KeyMapping_new("a", "A"));
		m_keyMap.p_Add13(66, (new c_KeyMapping()).m_KeyMapping_new("b", "B"));
		m_keyMap.p_Add13(67, (new c_KeyMapping()).m_KeyMapping_new("c", "C"));
		m_keyMap.p_Add13(68, (new c_KeyMapping()).m_KeyMapping_new("d", "D"));
		m_keyMap.p_Add13(69, (new c_KeyMapping()).m_KeyMapping_new("e", "E"));
		m_keyMap.p_Add13(70, (new c_KeyMapping()).m_KeyMapping_new("f", "F"));
		m_keyMap.p_Add13(71, (new c_KeyMapping()).m_KeyMapping_new("g", "G"));
		m_keyMap.p_Add13(72, (new c_KeyMapping()).m_KeyMapping_new("h", "H"));
		m_keyMap.p_Add13(73, (new c_KeyMapping()).m_KeyMapping_new("i", "I"));
		m_keyMap.p_Add13(74, (new c_KeyMapping()).m_KeyMapping_new("j", "J"));
		m_keyMap.p_Add13(75, (new c_KeyMapping()).m_KeyMapping_new("k", "K"));
		m_keyMap.p_Add13(76, (new c_KeyMapping()).m_KeyMapping_new("l", "L"));
		m_keyMap.p_Add13(77, (new c_KeyMapping()).m_KeyMapping_new("m", "M"));
		m_keyMap.p_Add13(78, (new c_KeyMapping()).m_KeyMapping_new("n", "N"));
		m_keyMap.p_Add13(79, (new c_KeyMapping()).m_KeyMapping_new("o", "O"));
		m_keyMap.p_Add13(80, (new c_KeyMapping()).m_KeyMapping_new("p", "P"));
		m_keyMap.p_Add13(81, (new c_KeyMapping()).m_KeyMapping_new("q", "Q"));
		m_keyMap.p_Add13(82, (new c_KeyMapping()).m_KeyMapping_new("r", "R"));
		m_keyMap.p_Add13(83, (new c_KeyMapping()).m_KeyMapping_new("s", "S"));
		m_keyMap.p_Add13(84, (new c_KeyMapping()).m_KeyMapping_new("t", "T"));
		m_keyMap.p_Add13(85, (new c_KeyMapping()).m_KeyMapping_new("u", "U"));
		m_keyMap.p_Add13(86, (new c_KeyMapping()).m_KeyMapping_new("v", "V"));
		m_keyMap.p_Add13(87, (new c_KeyMapping()).m_KeyMapping_new("w", "W"));
		m_keyMap.p_Add13(88, (new c_KeyMapping()).m_KeyMapping_new("x", "X"));
		m_keyMap.p_Add13(89, (new c_KeyMapping()).m_KeyMapping_new("y", "Y"));
		m_keyMap.p_Add13(90, (new c_KeyMapping()).m_KeyMapping_new("z", "Z"));
		m_keyMap.p_Add13(186, (new c_KeyMapping()).m_KeyMapping_new(";", ":"));
		m_keyMap.p_Add13(32, (new c_KeyMapping()).m_KeyMapping_new(" ", " "));
		m_keyMap.p_Add13(187, (new c_KeyMapping()).m_KeyMapping_new("=", "+"));
		m_keyMap.p_Add13(189, (new c_KeyMapping()).m_KeyMapping_new("-", "_"));
		m_keyMap.p_Add13(190, (new c_KeyMapping()).m_KeyMapping_new(".", ">"));
		m_keyMap.p_Add13(191, (new c_KeyMapping()).m_KeyMapping_new("/", "?"));
		m_keyMap.p_Add13(192, (new c_KeyMapping()).m_KeyMapping_new("#", "~"));
		m_keyMap.p_Add13(219, (new c_KeyMapping()).m_KeyMapping_new("[", "{"));
		m_keyMap.p_Add13(220, (new c_KeyMapping()).m_KeyMapping_new("\\", "|"));
		m_keyMap.p_Add13(221, (new c_KeyMapping()).m_KeyMapping_new("]", "}"));
		m_keyMap.p_Add13(222, (new c_KeyMapping()).m_KeyMapping_new("'", "@"));
	}
	/**
	 * Returns the text as it was before any clearing.
	 */
	public final String p_GetInput(boolean t_clear) {
		c_TweakValueString t_str = c_TweakValueString.m_Get("Debug", "CurrentCommand");
		String t_out = t_str.m_value;
		if(t_clear) {
			p_ClearInput();
		}
		return t_out;
	}
	/**
	 * Pops the "Console" screen only if it is still the current one there, but always drops the
	 * reference and marks the console inactive.
	 */
	public final void p_Hide() {
		if(m_guiscrn != null) {
			if(c_GShell.m_GetCurrent("Console") == m_guiscrn) {
				c_GShell.m_Pop("Console");
			}
			m_guiscrn = null;
			m_active = false;
		}
	}
	/**
	 * Steps toward older entries; from -1 the first step lands on the newest, it wraps to 0 past
	 * the end of the list or index 49, and it skips notices the same way as
	 * p_DecrementHistoryIndex.
	 */
	public final void p_IncrementHistoryIndex(int t_checkCount) {
		if(m_commandHistory.p_Size() != 0 && t_checkCount < m_commandHistory.p_Size()) {
			m_historyIndex += 1;
			if(m_historyIndex >= 50 || m_historyIndex >= m_commandHistory.p_Size()) {
				m_historyIndex = 0;
			}
			if(m_commandHistory.p_Get2(m_historyIndex).m_status == 2) {
				p_IncrementHistoryIndex(t_checkCount + 1);
			}
		} else {
			m_historyIndex = -1;
		}
	}
	/**
	 * Each name of the new command is compared exactly, case included, with each name of every
	 * registered command; one match rejects the whole command with a notice.
	 */
	public final void p_OnAddCommand(c_Command t_command) {
		c_IDepEnumerator t_nameEnumerator = t_command.m_commandNames.p_ObjectEnumerator();
		while(t_nameEnumerator.p_HasNext()) {
			String t_name = t_nameEnumerator.p_NextObject().p_ToString2();
			c_IDepEnumerator2 t_oEnumerator = m_commands.p_ObjectEnumerator();
			while(t_oEnumerator.p_HasNext()) {
				c_Command t_cmd = t_oEnumerator.p_NextObject();
				c_IDepEnumerator t_nEnumerator = t_cmd.m_commandNames.p_ObjectEnumerator();
				while(t_nEnumerator.p_HasNext()) {
					String t_cmdName = t_nEnumerator.p_NextObject().p_ToString2();
					if(t_name.compareTo(t_cmdName) == 0) {
						m_Notify("Command clash: \"" + t_name + "\". Command skipped");
						return;
					}
				}
			}
		}
		m_commands.p_Add12(t_command);
	}
	/**
	 * Creates the 50 history slots and the input line in the "Debug" tweak category; the status
	 * floats range 0 to 2 to match the entry status values.
	 */
	public final void p_OnInit() {
		int t_i;
		c_TweakCategory t_category = c_Tweaks.m_GetOrAddCategory("Debug");
		for(t_i = 0;t_i <= 49;t_i = t_i + 1) {
			c_TweakValueString t_tweak = (new c_TweakValueString()).m_TweakValueString_new2();
			t_tweak.m_value = "";
			t_category.m_tweaks.p_Set19("Command" + String.valueOf(t_i), t_tweak);
			c_TweakValueFloat t_flt = (new c_TweakValueFloat()).m_TweakValueFloat_new2();
			t_flt.m_value = 0.0f;
			t_flt.m_scale = 1.0f;
			t_flt.m_min = 0.0f;
			t_flt.m_max = 2.0f;
			t_category.m_tweaks.p_Set19("Command" + String.valueOf(t_i) + "Status", t_flt);
		}
		c_TweakValueString t_curStr = (new c_TweakValueString()).m_TweakValueString_new2();
		t_curStr.m_value = "";
		t_category.m_tweaks.p_Set19("CurrentCommand", t_curStr);
		p_ClearCommandHistory();
	}
	/**
	 * Keys are bb_input key codes; key 17 held with key 67 hit toggles the console, and the
	 * branches below are exclusive, so only one action runs per frame.
	 */
	public final void p_OnUpdate() {
		if(bb_input.g_KeyDown(17) != 0 && bb_input.g_KeyHit(67) != 0) {
			if(!m_active) {
				// Returning right after opening keeps this frame's key 67 hit from being typed as
				// "c" into the fresh input.
				p_Show();
				p_ClearInput();
				return;
			} else {
				// After hiding, m_active is false, so the rest of this frame's input is ignored.
				p_Hide();
			}
		}
		if(m_active) {
			if(bb_input.g_KeyHit(46) != 0) {
				// Key 46 with key 16 held wipes the whole history; without it, only the input
				// line.
				if(bb_input.g_KeyDown(16) != 0) {
					p_ClearCommandHistory();
					p_ResetHistoryIndex();
				} else {
					p_ClearInput();
					p_ResetHistoryIndex();
				}
			} else {
				// Key 8 removes the last typed character, if there is one.
				if(bb_input.g_KeyHit(8) != 0) {
					c_TweakValueString t_str = c_TweakValueString.m_Get("Debug", "CurrentCommand");
					String t_c = t_str.m_value;
					if(t_c.length() > 0) {
						t_str.m_value = bb_std_lang.slice(t_c, 0, t_c.length() - 1);
					}
					p_ResetHistoryIndex();
				} else {
					// Key 13 submits the line and empties the input.
					if(bb_input.g_KeyHit(13) != 0) {
						String t_cmd = p_GetInput(true);
						p_ReceiveCommand(t_cmd);
						p_ResetHistoryIndex();
					} else {
						// Key 38 moves to older history entries and key 40 to newer ones, each
						// copying the chosen entry into the input.
						if(bb_input.g_KeyHit(38) != 0) {
							p_IncrementHistoryIndex(0);
							p_CopyHistory();
						} else {
							if(bb_input.g_KeyHit(40) != 0) {
								p_DecrementHistoryIndex(0);
								p_CopyHistory();
							} else {
								// Every mapped key hit this frame is appended, in the map's key
								// order rather than press order.
								c_KeyEnumerator5 t_enum = m_keyMap.p_Keys().p_ObjectEnumerator();
								while(t_enum.p_HasNext()) {
									int t_i = t_enum.p_NextObject();
									if(bb_input.g_KeyHit(t_i) != 0) {
										c_TweakValueString t_str = c_TweakValueString.m_Get("Debug", "CurrentCommand");
										// Input stops growing at 50 characters; further keys are
										// dropped.
										if(t_str.m_value.length() < 50) {
											if(bb_input.g_KeyDown(16) != 0) {
												t_str.m_value = t_str.m_value + m_keyMap.p_Get2(t_i).m_upperCase;
											} else {
												t_str.m_value = t_str.m_value + m_keyMap.p_Get2(t_i).m_lowerCase;
											}
											p_ResetHistoryIndex();
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Empty input is ignored. The text before the first colon, lower-cased, is the command name
	 * and the later parts are its arguments, e.g. "Tweak:a:b" offers name "tweak" with arguments
	 * "a" and "b".
	 */
	public final void p_ReceiveCommand(String t_str) {
		if(t_str.length() != 0) {
			String[] t_parts = bb_std_lang.split(t_str, ":");
			boolean t_done = false;
			// The entry is added before any command runs, so notices raised by commands land above
			// it in the history.
			c_ConsoleEntry t_cmdEntry = p_AddToCommandHistory(t_str, 0);
			if(bb_std_lang.length(t_parts) > 0) {
				String t_cmdLwr = t_parts[0].toLowerCase();
				c_IDepEnumerator2 t_cmdEnumerator = m_commands.p_ObjectEnumerator();
				// There is no break: every command sees the input, and the entry counts as handled
				// if any one accepts it.
				while(t_cmdEnumerator.p_HasNext()) {
					c_Command t_cmd = t_cmdEnumerator.p_NextObject();
					// each command gets its own copy of the arguments after the command name
					try {
						if(t_cmd.p_ParseCommand(t_cmdLwr, (String[]) bb_std_lang.sliceArray(t_parts, 1))) {
							t_done = true;
						}
					} catch(NumberFormatException t_e) {
						m_Notify("Failed - Not a number: " + t_e.getMessage());
					}
				}
			}
			t_cmdEntry.m_status = (t_done) ? 1 : 0;
			p_UpdateConsoleTweaks();
		}
	}
	public final void p_ResetHistoryIndex() {
		m_historyIndex = -1;
	}
	public final void p_Show() {
		// The console counts as active only if the shell returned a screen.
		m_guiscrn = c_GShell.m_SetActive("Console", "debugconsole", false, true);
		m_active = m_guiscrn != null;
	}
	/**
	 * Copies each history entry, newest first, into the slot of the same index.
	 */
	public final void p_UpdateConsoleTweaks() {
		int t_index = 0;
		c_IDepEnumerator3 t_historyEnumerator = m_commandHistory.p_ObjectEnumerator();
		while(t_historyEnumerator.p_HasNext()) {
			c_ConsoleEntry t_entry = t_historyEnumerator.p_NextObject();
			c_TweakValueString.m_Set("Debug", "Command" + String.valueOf(t_index), t_entry.m_str);
			c_TweakValueFloat.m_Set("Debug", "Command" + String.valueOf(t_index) + "Status", t_entry.m_status);
			t_index += 1;
		}
	}
}
