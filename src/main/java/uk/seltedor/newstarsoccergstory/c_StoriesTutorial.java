/*
 * Tracks tutorial progress in nine tweak values: index 0 is the main tutorial step, 1 to 6 are the
 * training steps, and 7 and 8 are the interview and dilemma steps. Each step is a number that
 * normally moves forward and is compared with fixed values to choose a chance type or to decide
 * whether a training tip shows. m_Setup must run before any other method, because every other
 * method indexes the array that it fills.
 */
package uk.seltedor.newstarsoccergstory;

class c_StoriesTutorial {
    static c_TweakValueFloat m_twk_ftueSteps[];

    public static void m_Setup() {
        m_twk_ftueSteps = new c_TweakValueFloat[9];
        m_twk_ftueSteps[0] = c_TweakValueFloat.m_Get("Tutorial", "MainTutorialStep");
        m_twk_ftueSteps[1] = c_TweakValueFloat.m_Get("Tutorial", "PaceTrainingStep");
        m_twk_ftueSteps[2] = c_TweakValueFloat.m_Get("Tutorial", "PowerTrainingStep");
        m_twk_ftueSteps[3] = c_TweakValueFloat.m_Get("Tutorial", "TechniqueTrainingStep");
        m_twk_ftueSteps[4] = c_TweakValueFloat.m_Get("Tutorial", "VisionTrainingStep");
        m_twk_ftueSteps[5] = c_TweakValueFloat.m_Get("Tutorial", "SetPieceTrainingStep");
        m_twk_ftueSteps[6] = c_TweakValueFloat.m_Get("Tutorial", "TackleTrainingStep");
        m_twk_ftueSteps[7] = c_TweakValueFloat.m_Get("Tutorial", "InterviewTrainingStep");
        m_twk_ftueSteps[8] = c_TweakValueFloat.m_Get("Tutorial", "DilemmaTrainingStep");
    }

    /**
     * The main step is capped at 60 and steps 1 to 6 are cleared; steps 7 and 8 keep their values.
     */
    public static void m_ResetGlobalSteps(){
        if (m_twk_ftueSteps[0].m_value> 60.0f){
            m_twk_ftueSteps[0].m_value= 60.0f;
        }
        m_twk_ftueSteps[1].m_value= 0.0f;
        m_twk_ftueSteps[2].m_value= 0.0f;
        m_twk_ftueSteps[3].m_value= 0.0f;
        m_twk_ftueSteps[4].m_value= 0.0f;
        m_twk_ftueSteps[5].m_value= 0.0f;
        m_twk_ftueSteps[6].m_value= 0.0f;
    }

    /**
     * Unlike the global reset, this forces the main step to 60 even when it is lower, and it
     * restarts steps 7 and 8 at 10.
     */
    public static void m_ResetCareerSteps(){
        m_twk_ftueSteps[0].m_value= 60.0f;
        m_twk_ftueSteps[7].m_value= 10.0f;
        m_twk_ftueSteps[8].m_value= 10.0f;
        for (int i=1; i<=6; i++) {
            m_twk_ftueSteps[i].m_value= 0.0f;
        }
    }

    public static void m_SetTutorialStep(int index,int checkVal,int setVal){
        // The int checkVal is compared with the float step, so a step of 20.0 matches a checkVal
        // of 20.
        if (m_twk_ftueSteps[index].m_value==checkVal){
            m_twk_ftueSteps[index].m_value= setVal;
        }
    }

    /**
     * Steps only move forward: a value of 30 with stepFinished 20 stays at 30 and the method
     * returns false.
     */
    public static boolean m_IncrementTutorialStep(int index,int stepFinished){
        boolean result=false;
        if (m_twk_ftueSteps[index].m_value<stepFinished){
            m_twk_ftueSteps[index].m_value=stepFinished;
            result=true;
        }
        return result;
    }

    /**
     * Uses the same test as the direct version, but the new value is written through the tweak
     * cache under valId. The tweak value is not changed here, so repeated calls keep returning
     * true while it stays below stepFinished.
     */
    public static boolean m_IncrementCacheTutorialStep(int index,int stepFinished,String valId){
        boolean result=false;
        if (m_twk_ftueSteps[index].m_value<stepFinished){
            c_TweakCache.m_floatCache.p_SetNextVal("Tutorial",valId,stepFinished);
            result=true;
        }
        return result;
    }

    /**
     * Maps exact main-step values to a chance type: 70 or 72 give 4, 80 gives 8, 90 or 92 give 3,
     * 100, 102, 110 and 112 give 1, 120 gives 11 and 140 gives 9. Any other value, such as 71,
     * gives -1.
     */
    public static int m_GetMainChanceType(){
        float m = m_twk_ftueSteps[0].m_value;
        if (!(m == 70.0f || m == 72.0f)) {
            if (m == 80.0f) {
                return 8;
            }
            if (m == 90.0f) {
                return 3;
            }
            if (m == 92.0f) {
                return 3;
            }
            if (m == 100.0f) {
                return 1;
            }
            if (m == 102.0f) {
                return 1;
            }
            if (m == 110.0f) {
                return 1;
            }
            if (m == 112.0f) {
                return 1;
            }
            if (m == 120.0f) {
                return 11;
            }
            if (m == 140.0f) {
                return 9;
            }
            return -1;
        }
        return 4;
    }

    /**
     * Returns a leading comma followed by the main step as a float string, e.g. ",60.0" for step
     * 60.
     */
    public static String m_GetGlobalSaveString(){
        return ","+String.valueOf(m_twk_ftueSteps[0].m_value);
    }

    public static boolean m_InMainDragStep(){
        // Truncating to int means a value such as 70.5 also counts as 70.
        int m = (int) m_twk_ftueSteps[0].m_value;
        if (m == 70 || m == 90 || m == 100 || m == 110) {
            return true;
        }
        return false;
    }

    public static boolean m_CanShowTrainingStep(int technique){
        // The technique number serves both as the match's next tutorial type and as the array
        // index. The tip shows only when the next tutorial step is 10 and this step is still below
        // 10.
        if (c_TMatch.m_nextTutorialType==technique&& c_TMatch.m_nextTutorialStep==10&&m_twk_ftueSteps[technique].m_value<10.0f)
            return true;
        return false;
    }

    public static boolean m_CheckTutorialTip(int trainingFilter){
        // Maps a training filter to a step index: 8 to 1, 4 to 2, 2 to 3, 6 to 4, 3 to 5 and 9 to
        // 6. Any other filter gives false.
        if (trainingFilter==8) {
            return m_CanShowTrainingStep(1);
        } else if (trainingFilter==4) {
            return m_CanShowTrainingStep(2);
        } else if (trainingFilter==6) {
            return m_CanShowTrainingStep(4);
        } else if (trainingFilter==2) {
            return m_CanShowTrainingStep(3);
        } else if (trainingFilter==3) {
            return m_CanShowTrainingStep(5);
        } else if (trainingFilter==9) {
            return m_CanShowTrainingStep(6);
        } else {
            return false;
        }
    }

    public static boolean m_ErrorCheckTutorialTip(int tutorialId,int tip){
        // Only steps at 10 or 20 are checked, and a training choice that differs from tip moves
        // the step to 30. The result is false on every path, so the change shows only in the step
        // value.
        if (m_twk_ftueSteps[tutorialId].m_value==10.0f||m_twk_ftueSteps[tutorialId].m_value==20.0f){
            if (c_TMatch.m_training!=tip) {
                m_twk_ftueSteps[tutorialId].m_value = 30.0f;
                return false;
            }
        }
        return false;
    }
}
