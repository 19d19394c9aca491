/*
 * Carries a named event with optional bool, int, float and string payloads. Each setter raises a
 * matching flag, so a reader can tell a value set to its default from one never set. Construction
 * also records a System.nanoTime stamp.
 */
package uk.seltedor.newstarsoccergstory;

class MonkeyEvent {
	String name;
	
	boolean boolValSet;
	boolean boolVal;
	
	int intVal;
	boolean intValSet;
	
	float floatVal;
	boolean floatValSet;
	
	String stringVal;
	boolean stringValSet;
	
	long spawnTime;

	public MonkeyEvent(String name) {
		this.name = name;
		
		intVal = 0;
		intValSet = false;
		
		boolVal = false;
		boolValSet = false;
		
		floatVal = 0;
		floatValSet = false;
		
		stringVal = "";
		stringValSet = false;
		
		// nanoTime has no fixed origin, so spawn times only compare events with each other, for
		// ordering or age, never with wall-clock time.
		spawnTime = System.nanoTime();
	}
	
	public boolean GetBoolValue() {
		return boolVal;
	}
	
	public float GetFloatValue() {
		return floatVal;
	}
	
	public int GetIntValue() {
		return intVal;
	}
	
	public String GetName() {
		return name;
	}
	
	public long GetSpawnTime() {
		return spawnTime;
	}
	
	public String GetStringValue() {
		return stringVal;
	}
	
	public boolean IsBoolValueSet() {
		return boolValSet;
	}
	
	public boolean IsFloatValueSet() {
		return floatValSet;
	}
	
	public boolean IsIntValueSet() {
		return intValSet;
	}
	
	public boolean IsStringValueSet() {
		return stringValSet;
	}
	
	public void SetBoolValue(boolean boolVal) {
		boolValSet = true;
		this.boolVal = boolVal;
	}
	
	public void SetFloatValue(float floatVal) {
		floatValSet = true;
		this.floatVal = floatVal;
	}
	
	public void SetIntValue(int intVal) {
		intValSet = true;
		this.intVal = intVal;
	}
	
	public void SetStringValue(String stringVal) {
		stringValSet = true;
		this.stringVal = stringVal;
	}
}
