package uk.seltedor.newstarsoccergstory;

class GelModelPool{
    static public GelModel allocate(){
        return (GelModel)GelModel.pool.allocate();
    }
}
