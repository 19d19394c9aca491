package uk.seltedor.newstarsoccergstory;

class StoriesKitGroup {
    boolean away = false;

    String kitA = "";
    String kitB = "";
    String kitC = "";

    public final StoriesKitGroup init(boolean away,String kitA,String kitB,String kitC){

        this.away = away;
        this.kitA = kitA;
        this.kitB = kitB;
        this.kitC = kitC;

        return this;
    }
}
