/*
 * Holds game events between the point they are raised and the point the game reads them. Named
 * events, with an optional float, int, string or bool value, go into a list stamped with their
 * spawn time. Purchase events go into a map keyed by name. Lookups scan for the first entry whose
 * name is the same String reference (==) as the one given. Update drops any entry older than
 * EVENT_LIFETIME, so events a caller never consumes still expire.
 */
package uk.seltedor.newstarsoccergstory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class EventListener {
	
	/**
	 * Kept in trigger order, so lookups and ConsumeEvent always act on the oldest event with a
	 * given name.
	 */
	private List<MonkeyEvent> triggeredEvents;
	private HashMap<String, MonkeyPurchaseEvent> purchasedEvents;
	
	/**
	 * Milliseconds, compared with System.currentTimeMillis, so events live for 60 seconds.
	 */
	public static final long EVENT_LIFETIME = 60000;
	
	private EventListener(){
		triggeredEvents = new ArrayList<MonkeyEvent>();
		purchasedEvents = new HashMap<String, MonkeyPurchaseEvent>();
	}
	
	static EventListener instance;
	/**
	 * Lazily creates the one shared instance on first call.
	 */
	public static EventListener GetInstance(){
		if(instance == null){
			instance = new EventListener();
		}
		return instance;
	}
	
	
	/**
	 * Removes only the first event with this name; later duplicates stay. An unknown name leaves
	 * pos at size(), so nothing is removed.
	 */
	public void ConsumeEvent(String i_name){
		int pos = 0;
		for(pos=0; pos<triggeredEvents.size(); pos++){
			if(triggeredEvents.get(pos).GetName() == i_name){
				break;
			}
		}
		if(pos < triggeredEvents.size()){
			triggeredEvents.remove(pos); 
		}
	}
	
	public void ConsumePurchaseEvent(String i_name){
		purchasedEvents.remove(i_name);
	}
	
	/**
	 * The typed getters return the first matching event's value, or false, 0.0f, 0 or "" when no
	 * event matches.
	 */
	public boolean GetBoolValue(String i_name){
		for(MonkeyEvent event : triggeredEvents){
			if(event.GetName() == i_name){
				return event.GetBoolValue();
			}
		}
		return false;
	}
	
	private long getCurrentTime(){
		return System.currentTimeMillis();
	}
	
	public float GetFloatValue(String i_name){
		for(MonkeyEvent event : triggeredEvents){
			if(event.GetName() == i_name){
				return event.GetFloatValue();
			}
		}
		return 0.0f;
	}
	
	public int GetIntValue(String i_name){
		for(MonkeyEvent event : triggeredEvents){
			if(event.GetName() == i_name){
				return event.GetIntValue();
			}
		}
		return 0;
	}
	
	/**
	 * Returns null when no purchase key is the same reference as i_name.
	 */
	public MonkeyPurchaseEvent GetPurchaseEvent(String i_name){
		MonkeyPurchaseEvent purchase = null;
		
		for(Iterator<HashMap.Entry<String, MonkeyPurchaseEvent>> it = purchasedEvents.entrySet().iterator(); it.hasNext();){
			Map.Entry<String, MonkeyPurchaseEvent> entry = it.next();
			
			if(entry.getKey() == i_name){
				MonkeyPurchaseEvent newPurchase = entry.getValue();
				purchase = newPurchase;
				break;
			}
		}
		return purchase;
	}
	
	
	public String GetStringValue(String i_name){
		for(MonkeyEvent event : triggeredEvents){
			if(event.GetName() == i_name){
				return event.GetStringValue();
			}
		}
		return "";
	}
	
	/**
	 * The spawn time is set here rather than by the caller, which starts the event's lifetime at
	 * the moment it is triggered.
	 */
	public void TriggerEvent(MonkeyEvent i_event){
		triggeredEvents.add(i_event);
		int lastEvent = triggeredEvents.size() - 1;
		triggeredEvents.get(lastEvent).spawnTime = this.getCurrentTime();
	}
	
	public void TriggerEventWithName(String i_name){
		triggeredEvents.add(new MonkeyEvent(i_name));
		int lastEvent = triggeredEvents.size() - 1;
		triggeredEvents.get(lastEvent).spawnTime = this.getCurrentTime();
	}
	
	public void TriggerEventWithNameAndValue(String i_name, float i_value){
		MonkeyEvent event = new MonkeyEvent(i_name);
		event.SetFloatValue(i_value);
		triggeredEvents.add(event);
		int lastEvent = triggeredEvents.size() - 1;
		triggeredEvents.get(lastEvent).spawnTime = this.getCurrentTime();
	}
	
	public void TriggerEventWithNameAndValue(String i_name, int i_value){
		MonkeyEvent event = new MonkeyEvent(i_name);
		event.SetIntValue(i_value);
		triggeredEvents.add(event);
		int lastEvent = triggeredEvents.size() - 1;
		triggeredEvents.get(lastEvent).spawnTime = this.getCurrentTime();
	}
	
	public void TriggerEventWithNameAndValue(String i_name, String i_value){
		MonkeyEvent event = new MonkeyEvent(i_name);
		event.SetStringValue(i_value);
		triggeredEvents.add(event);
		int lastEvent = triggeredEvents.size() - 1;
		triggeredEvents.get(lastEvent).spawnTime = this.getCurrentTime();
	}
	
	public void TriggerEventWithNameAndValue(String i_name, boolean i_value){
		MonkeyEvent event = new MonkeyEvent(i_name);
		event.SetBoolValue(i_value);
		triggeredEvents.add(event);
		int lastEvent = triggeredEvents.size() - 1;
		triggeredEvents.get(lastEvent).spawnTime = this.getCurrentTime();
	}
	
	/**
	 * A second purchase under the same name replaces the first. Its spawn time comes from the
	 * event object, not from this class.
	 */
	public void TriggerPurchaseEvent(String i_name, MonkeyPurchaseEvent i_event){
		purchasedEvents.put(i_name, i_event);
	}
	
	/**
	 * Call this regularly: expiry happens only here.
	 */
	public void Update(){
		long current_time = this.getCurrentTime();
		
		//Consume older events
		List<MonkeyEvent> killedEvents = new ArrayList<MonkeyEvent>();
		
		// Expired events are collected first and removed afterwards, because removing from a list
		// while iterating over it with for-each throws ConcurrentModificationException.
		for(MonkeyEvent event : triggeredEvents){
			if(event.GetSpawnTime() + EVENT_LIFETIME < current_time){
				killedEvents.add(event);
			}
		}
		
		for(MonkeyEvent i_item : killedEvents){
			// Removes by name, so the event removed is the first one with that name in the list.
			this.ConsumeEvent(i_item.GetName());
		}
	
		//Consume older purchase events
		
		List<String> clearPurchases = new ArrayList<String>();
		
		for(Iterator<HashMap.Entry<String, MonkeyPurchaseEvent>> it = purchasedEvents.entrySet().iterator(); it.hasNext();){
			
			Map.Entry<String, MonkeyPurchaseEvent> entry = it.next();
			
			// Strictly older: an event spawned at 1000 stays at time 61000 and is removed from
			// 61001 on.
			if(entry.getValue().GetSpawnTime() + EVENT_LIFETIME < current_time){
				clearPurchases.add(entry.getKey());
			}
			
		}
		
		for(int i = 0; i < clearPurchases.size(); i++){
			String i_purchaseId = clearPurchases.get(i);
			this.ConsumePurchaseEvent(i_purchaseId);
		}
	}
	
	/**
	 * Reports presence only; the event stays until it is consumed or expires.
	 */
	public boolean WasEventTriggered(String i_name){
		for(MonkeyEvent event : triggeredEvents){
			if(event.GetName() == i_name){
				return true;
			}
		}
		
		return false;
	}
	
	public boolean WasPurchaseEventTriggered(String i_name){
		for(Iterator<HashMap.Entry<String, MonkeyPurchaseEvent>> it = purchasedEvents.entrySet().iterator(); it.hasNext();){
			Map.Entry<String, MonkeyPurchaseEvent> entry = it.next();
			if(entry.getKey() == i_name){
				return true;
			}
		}
		return false;
	}
}
