/*
 * Moves a panel set's two animations to their end. The first element of the SpineAnim sub-gadget
 * and the first element of the AnimInst sub-gadget each get animation time 1.0. Nothing happens
 * when the container lookup returns null.
 */
package uk.seltedor.newstarsoccergstory;

class InfoPanelAnim {
   public static void setToEnd(String shellRef, String panelSetName) {
      c_GGadget container = c_GGadget.m_CreateDisposable2(shellRef, panelSetName, 0, 0);
      if (container != null) {
         c_GGadget subGadget = container.p_CreateDisposableSubGadget("SpineAnim", 0, 0);
         (bb_std_lang.as(SpineGraphicalElement.class, subGadget.p_GetElement(0))).setAnimationTimeFloat(1.0F);
         subGadget = container.p_CreateDisposableSubGadget("AnimInst", 0, 0);
         (bb_std_lang.as(c_GelAnimInstance.class, subGadget.p_GetElement(0))).setAnimationTimeFloat(1.0F);
      }
      
   }
}
