/*
 * Lays out one image row on a paged display. p_Parse2 stores field 4 of a data row as the template
 * reference. p_CheckForIssue2 tests whether that template fits below startY and records the row
 * height. p_Setup4 places a disposable clone of the template at the same start. Both first make
 * "page" the top active entry of the shell, and both add a 30 gap unless startY is 80.
 */
package uk.seltedor.newstarsoccergstory;

class ImageInstance extends c_BaseInstance {
   String imageRef = "";
   public final ImageInstance m_ImageInstance_new(String[] data, int outcomeCol, boolean instant) {
      super.m_BaseInstance_new(data, outcomeCol, instant, 0);
      return this;
   }
   
   public final ImageInstance m_ImageInstance_new2() {
      super.m_BaseInstance_new2();
      return this;
   }
   
   @Override
   public c_InstanceIssue p_CheckForIssue2(int startY, int dir, String shell, int prevType, int nextType) {
      // Activates "page" only when the shell's stack is empty or its top entry has another name.
      if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0) {
         c_GShell.m_SetActive(shell, "page", false, true);
      }
      
      c_GTemplate template = c_GTemplate.m_CreateDisposable2(shell, this.imageRef, 0, 0);
      this.m_height = 0;
      // A start of 80 gets no gap. Any other start gets 30 added to both the position and the
      // recorded height.
      if (startY != 80) {
         startY += 30;
         this.m_height += 30;
      }
      
      // Example: a start of 500 becomes 530, and a template with y+h of 450 gives 980 > 960, so an
      // issue is returned and the image height is not added.
      if (startY + (template.p_Y() + template.p_H()) > 960.0F) {
         return (new c_InstanceIssue()).m_InstanceIssue_new(this, true, true, 0, -1);
      } else {
         // The height is the gap plus the template height plus a further 30. For example, start
         // 500 with template height 200 gives 30 + 200 + 30 = 260.
         this.m_height += template.p_H() + 30;
         return null;
      }
   }
   
   @Override
   public void p_Parse2(String[] data) {
      // Only index 4 is read, so a row with fewer than five fields throws
      // ArrayIndexOutOfBoundsException.
      this.imageRef = data[4];
   }
   
   @Override
   public void p_Setup4(int startY, int dir, String shell) {
      if (c_GShell.m_shellMap.p_Get(shell).p_Length2() == 0 || c_GShell.m_shellMap.p_Get(shell).p_Top().name.compareTo("page") != 0) {
         c_GShell.m_SetActive(shell, "page", false, true);
      }
      
      c_GGadget template = c_GTemplate.m_CreateDisposable2(shell, this.imageRef, 0, 0).p_CloneDisposable();
      c_GGadget parent = c_GGadget.m_CreateDisposable2(shell, "Parent", 0, 0);
      int adjustedTop = startY;
      if (startY != 80) {
         adjustedTop = startY + 30;
      }
      
      template.p_SetParent2(parent);
      // The clone is parented to the "Parent" gadget first. It then keeps its own x and takes the
      // gapped start plus the display's top edge as its y.
      template.p_SetPosition2(template.p_X(), adjustedTop + c_VirtualDisplay.m_Display.m_device_ss_TopEdge, true);
   }
}
