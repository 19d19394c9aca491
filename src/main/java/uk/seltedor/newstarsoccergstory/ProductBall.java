package uk.seltedor.newstarsoccergstory;

class ProductBall extends Product {

    int index = 0;
    
    String displayString = "";
    
    int speed = 0;
    int bounce = 0;
    int weight = 0;
    int curl = 0;

    public final ProductBall init( int iindex, String displayKey, int ispeed, int ibounce, int iweight, int icurl ) {
        super.initEmpty();
        
        this.index = iindex;
        // uid is one-based while index is zero-based, so index 0 gives MB_1.
        this.uid = "MB_" + String.valueOf( this.index + 1);
        
        this.displayString = LocaleText.getLocaleText(displayKey);
        this.description = "";
        
        this.speed = ispeed;
        this.bounce = ibounce;
        this.weight = iweight;
        this.curl = icurl;
        
        // Registers four stat tweaks keyed by uid, for example MB_1_Speed and MB_1_Curl.
        TweakCategory products = Tweaks.getCategory( "Products" );

        products.tweaks.set( uid + "_" + "Speed", new ProductBallSpeed().init( this ) );
        products.tweaks.set( uid + "_" + "Bounce", new ProductBallBounce().init( this ) );
        products.tweaks.set( uid + "_" + "Weight", new ProductBallWeight().init( this ) );
        products.tweaks.set( uid + "_" + "Curl", new ProductBallCurl().init( this ) );
        
        return this;
    }

    public final ProductBall initEmpty() {
        super.initEmpty();
        
        return this;
    }

    public final String bounce() {
        return String.valueOf( this.bounce );
    }

    /**
     * buy and tryBuy are empty, and price is 0, so a purchase attempt changes nothing.
     */
    @Override
    public final void buy() {
        
    }

    public final String curl() {
        return String.valueOf( this.curl );
    }

    @Override
    public final String displayString() {
        return displayString;
    }

    @Override
    public final float durable() {
        return 1;
    }

    @Override
    public final int owned() {
        // Owned means currently selected: 1 for the selected ball's index, otherwise 0. Unlike
        // boots and agents, this is not a percentage.
        if ( GameGlobals.player.getSelectedBall() == this.index ) {
            return 1;
        }
        
        return 0;
    }

    @Override
    public final float price() {
        return 0;
    }

    @Override
    public final String priceString() {
        return "0";
    }

    public final String speed() {
        return String.valueOf( this.speed );
    }
    
    @Override
    public final void tryBuy() {
        
    }

    public final String weight() {
        return String.valueOf( this.weight );
    }
}
