package uk.seltedor.newstarsoccergstory;

class StoriesTutorial {
    static TweakValueFloat tweakSteps[];

    /**
     * Must run before any other method here, since they all index tweakSteps.
     */
    public static void setup() {
        tweakSteps = new TweakValueFloat[9];
        tweakSteps[0] = TweakValueFloat.get("Tutorial", "MainTutorialStep");
        tweakSteps[1] = TweakValueFloat.get("Tutorial", "PaceTrainingStep");
        tweakSteps[2] = TweakValueFloat.get("Tutorial", "PowerTrainingStep");
        tweakSteps[3] = TweakValueFloat.get("Tutorial", "TechniqueTrainingStep");
        tweakSteps[4] = TweakValueFloat.get("Tutorial", "VisionTrainingStep");
        tweakSteps[5] = TweakValueFloat.get("Tutorial", "SetPieceTrainingStep");
        tweakSteps[6] = TweakValueFloat.get("Tutorial", "TackleTrainingStep");
        tweakSteps[7] = TweakValueFloat.get("Tutorial", "InterviewTrainingStep");
        tweakSteps[8] = TweakValueFloat.get("Tutorial", "DilemmaTrainingStep");
    }

    public static void resetGlobalSteps(){
        // The main step is only capped at 60, not raised. Steps 1 to 6 are cleared and steps 7 and
        // 8 are left alone.
        if (tweakSteps[0].value> 60.0f){
            tweakSteps[0].value= 60.0f;
        }
        tweakSteps[1].value= 0.0f;
        tweakSteps[2].value= 0.0f;
        tweakSteps[3].value= 0.0f;
        tweakSteps[4].value= 0.0f;
        tweakSteps[5].value= 0.0f;
        tweakSteps[6].value= 0.0f;
    }

    public static void resetCareerSteps(){
        // Unlike resetGlobalSteps, the main step is forced to 60 and the interview and dilemma
        // steps to 10.
        tweakSteps[0].value= 60.0f;
        tweakSteps[7].value= 10.0f;
        tweakSteps[8].value= 10.0f;
        for (int i=1; i<=6; i++) {
            tweakSteps[i].value= 0.0f;
        }
    }

    public static void setTutorialStep(int index,int checkVal,int setVal){
        // Changes the step only when it is exactly checkVal.
        if (tweakSteps[index].value==checkVal){
            tweakSteps[index].value= setVal;
        }
    }

    public static boolean incrementTutorialStep(int index,int stepFinished){
        boolean result=false;
        // Steps only move forward. A smaller or equal stepFinished leaves the value and returns
        // false.
        if (tweakSteps[index].value<stepFinished){
            tweakSteps[index].value=stepFinished;
            result=true;
        }
        return result;
    }

    public static boolean incrementCacheTutorialStep(int index,int stepFinished,String valId){
        boolean result=false;
        // The value is not written here. The change is queued through TweakCache, and true means
        // it would advance.
        if (tweakSteps[index].value<stepFinished){
            TweakCache.floatCache.setNextVal("Tutorial",valId,stepFinished);
            result=true;
        }
        return result;
    }

    public static int getMainChanceType(){
        float m = tweakSteps[0].value;
        // 70 and 72 give 4. Any main step not listed gives -1.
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

    public static String getGlobalSaveString(){
        // Only the main step is saved, with a leading comma.
        return ","+String.valueOf(tweakSteps[0].value);
    }

    public static boolean inMainDragStep(){
        // The float is truncated, so 70.5 counts as 70.
        int m = (int) tweakSteps[0].value;
        if (m == 70 || m == 90 || m == 100 || m == 110) {
            return true;
        }
        return false;
    }

    public static boolean canShowTrainingStep(int technique){
        // technique indexes tweakSteps, so it must be 0 to 8. checkTutorialTip passes 1 to 6.
        if (Match.nextTutorialType==technique&& Match.nextTutorialStep==10&&tweakSteps[technique].value<10.0f)
            return true;
        return false;
    }

    public static boolean checkTutorialTip(int trainingFilter){
        if (trainingFilter==8) {
            return canShowTrainingStep(1);
        } else if (trainingFilter==4) {
            return canShowTrainingStep(2);
        } else if (trainingFilter==6) {
            return canShowTrainingStep(4);
        } else if (trainingFilter==2) {
            return canShowTrainingStep(3);
        } else if (trainingFilter==3) {
            return canShowTrainingStep(5);
        } else if (trainingFilter==9) {
            return canShowTrainingStep(6);
        } else {
            return false;
        }
    }

    public static boolean errorCheckTutorialTip(int tutorialId,int tip){
        // At step 10 or 20, a training that is not tip moves the step to 30. The result is false
        // in every case.
        if (tweakSteps[tutorialId].value==10.0f||tweakSteps[tutorialId].value==20.0f){
            if (Match.training!=tip) {
                tweakSteps[tutorialId].value = 30.0f;
                return false;
            }
        }
        return false;
    }
}
