/*
 * Gathers raw platform events into per-frame input state. The event methods record key states,
 * typed characters, pointer positions and acceleration, and the query methods read them back.
 * Mouse buttons map to codes from 1 and touches to codes from 384, so both pass through keyEvent.
 * Code 1 and code 384 mirror each other, so mouse button 0 and touch 0 stand in for one another.
 * endUpdate must run once each frame has been read, because it clears the hit counts and the
 * character queue.
 */
package uk.seltedor.newstarsoccergstory;

class InputDevice {
   JoyState[] joyStates = new JoyState[4];
   boolean[] keyDown = new boolean[512];
   int keyHitPut = 0;
   /**
    * putKeyHit stops queueing once keyHitPut reaches this length, so at most 33 hits are counted
    * per frame.
    */
   int[] keyHitQueue = new int[33];
   int[] keyHit = new int[512];
   int charGet = 0;
   int charPut = 0;
   /**
    * Characters past 32 in a frame are dropped by keyEvent.
    */
   int[] charQueue = new int[32];
   float mouseX = 0.0F;
   float mouseY = 0.0F;
   float[] touchX = new float[32];
   float[] touchY = new float[32];
   float accelX = 0.0F;
   float accelY = 0.0F;
   float accelZ = 0.0F;
   public final InputDevice initInputDevice() {
      for(int i = 0; i < 4; i++) {
         joyStates[i] = (new JoyState()).initJoyState();
      }
      
      return this;
   }
   
   public final void beginUpdate() {
   }
   
   public final void endUpdate() {
      // Only the keys queued this frame are reset, which avoids clearing all 512 counts.
      for(int i = 0; i < keyHitPut; i++) {
         int key = keyHitQueue[i];
         keyHit[key] = 0;
      }
      
      keyHitPut = 0;
      charGet = 0;
      charPut = 0;
   }
   
   public final int getChar() {
      int chr;
      // Returns 0 once every queued character has been read.
      if (charGet == charPut) {
         chr = 0;
      } else {
         chr = charQueue[charGet];
         charGet++;
      }
      
      return chr;
   }
   
   public final boolean keyDown(int key) {
      // Code 0 and codes outside 1..511 read as not down. keyHit applies the same range.
      return key > 0 && key < 512 ? keyDown[key] : false;
   }
   
   public final void keyEvent(int event, int data) {
      if (event == 1) {
         // data is not range-checked here and must be 0..511. A second press event without a
         // release adds no hit.
         if (!keyDown[data]) {
            keyDown[data] = true;
            putKeyHit(data);
            // The mirror works in both directions, so pressing mouse button 0 also marks touch 0
            // as down and hit.
            if (data == 1) {
               keyDown[384] = true;
               putKeyHit(384);
            } else if (data == 384) {
               keyDown[1] = true;
               putKeyHit(1);
            }
         }
      } else if (event == 2) {
         // A release changes the down state only and never adds a hit.
         if (keyDown[data]) {
            keyDown[data] = false;
            if (data == 1) {
               keyDown[384] = false;
            } else if (data == 384) {
               keyDown[1] = false;
            }
         }
      } else if (event == 3) {
         if (charPut < bb_std_lang.length(charQueue)) {
            charQueue[charPut] = data;
            charPut++;
         }
      }
      
   }
   
   public final int keyHit(int key) {
      return key > 0 && key < 512 ? keyHit[key] : 0;
   }
   
   public final void motionEvent(int event, int data, float x, float y, float z) {
      if (event == 10) {
         this.accelX = x;
         this.accelY = y;
         this.accelZ = z;
      }
      
   }
   
   public final void mouseEvent(int event, int data, float x, float y) {
      if (event == 4) {
         // Button n becomes code 1 + n. A press falls through to record the position, but a
         // release returns before it.
         this.keyEvent(1, 1 + data);
      } else if (event == 5) {
         this.keyEvent(2, 1 + data);
         return;
      } else if (event != 6) {
         return;
      }
      
      this.mouseX = x;
      this.mouseY = y;
      this.touchX[0] = x;
      this.touchY[0] = y;
   }
   
   public final float mouseX() {
      return mouseX;
   }
   
   public final float mouseY() {
      return mouseY;
   }
   
   public final void putKeyHit(int key) {
      if (keyHitPut != bb_std_lang.length(keyHitQueue)) {
         keyHit[key] += 1;
         keyHitQueue[keyHitPut] = key;
         keyHitPut++;
      }
      
   }
   
   public final int setKeyboardEnabled(boolean enabled, boolean double_tap) {
      // Returns 1 whatever the platform call does.
      BBGame.Game().SetKeyboardEnabled(enabled, double_tap);
      return 1;
   }
   
   public final void touchEvent(int event, int data, float x, float y) {
      if (event == 7) {
         // Finger n maps to code 384 + n, so finger 2 is 386.
         this.keyEvent(1, 384 + data);
      } else if (event == 8) {
         this.keyEvent(2, 384 + data);
         return;
      } else if (event != 9) {
         return;
      }
      
      // data must be 0..31 here, unlike the range-checked touchX and touchY getters. Only finger 0
      // also moves the mouse position.
      this.touchX[data] = x;
      this.touchY[data] = y;
      if (data == 0) {
         this.mouseX = x;
         this.mouseY = y;
      }
      
   }
   
   public final float touchX(int index) {
      return index >= 0 && index < 32 ? this.touchX[index] : 0.0F;
   }
   
   public final float touchY(int index) {
      return index >= 0 && index < 32 ? this.touchY[index] : 0.0F;
   }
}
