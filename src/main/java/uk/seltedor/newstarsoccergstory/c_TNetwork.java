/*
 * Wraps a BBGameService created in m_TNetwork_new and forwards sign-in, login state, sign-out and
 * achievement calls to it. m_TNetwork_new must run first, or the field is null.
 */
package uk.seltedor.newstarsoccergstory;

class c_TNetwork
{
BBGameService m_gameservice;
public final c_TNetwork m_TNetwork_new(){
m_gameservice=new BBGameService();
return this;
}
public final boolean p_isLoggedIn(){
return m_gameservice.isLoggedIn();
}
public final void p_beginUserSignIn(){
m_gameservice.beginUserSignIn();
}
public final int p_getLoginState(){
return m_gameservice.getLoginState();
}
public final void p_signOut(){
m_gameservice.signOut();
}
public final void p_showAchievements(){
m_gameservice.showAchievements();
}
public final void p_unlockAchievement(String text){
m_gameservice.unlockAchievement(text);
}
}
