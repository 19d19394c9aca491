/*
 * Builds a c_SplashInstance from a row of tokens, with column 6 as the outcome column; instant
 * mode is on unless token 25 is exactly "Yes".
 */
package uk.seltedor.newstarsoccergstory;

class c_SplashParser extends c_BaseParser{
    public final c_SplashParser m_SplashParser_new(){
        super.m_BaseParser_new();
        return this;
    }
    @Override
    public final c_BaseInstance p_CreateInst(String[] t_tokens){
        return (new c_SplashInstance().m_SplashInstance_new(t_tokens,6,t_tokens[25].compareTo("Yes")!=0));
    }
}
