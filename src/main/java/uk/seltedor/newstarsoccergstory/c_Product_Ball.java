/*
 * Describes one selectable ball with four integer stats (speed, bounce, weight, curl), which are
 * read back as strings. init sets the stats, builds the uid from the index and registers one tweak
 * per stat under the "Products" category, each tied to this ball. The ball always has price 0 and
 * counts as owned only while the player's selected ball matches its index.
 */
package uk.seltedor.newstarsoccergstory;

class c_Product_Ball extends c_Product {

    /**
     * Zero-based position of the ball; compared against the player's selected ball and used to
     * build m_uid.
     */
    int index = 0;
    
    String displayString = "";
    
    int speed = 0;
    int bounce = 0;
    int weight = 0;
    int curl = 0;

    /**
     * Must run before the stat getters or tweaks are used, because the tweak keys depend on m_uid
     * set here.
     */
    public final c_Product_Ball init( int iindex, String displayKey, int ispeed, int ibounce, int iweight, int icurl ) {
        super.m_Product_new();
        
        this.index = iindex;
        // The uid is one-based, so index 0 gives "MB_1".
        this.m_uid = "MB_" + String.valueOf( this.index + 1);
        
        this.displayString = bb_locale.g_GetLocaleText(displayKey);
        this.m_description = "";
        
        this.speed = ispeed;
        this.bounce = ibounce;
        this.weight = iweight;
        this.curl = icurl;
        
        // Each tweak is stored under "<uid>_<stat>", for example "MB_1_Speed", and receives this
        // ball.
        c_TweakCategory products = c_Tweaks.m_GetCategory( "Products" );

        products.m_tweaks.p_Set19( m_uid + "_" + "Speed", new c_ProductBallSpeed().m_ProductBallSpeed_new( this ) );
        products.m_tweaks.p_Set19( m_uid + "_" + "Bounce", new c_ProductBallBounce().m_ProductBallBounce_new( this ) );
        products.m_tweaks.p_Set19( m_uid + "_" + "Weight", new c_ProductBallWeight().m_ProductBallWeight_new( this ) );
        products.m_tweaks.p_Set19( m_uid + "_" + "Curl", new c_ProductBallCurl().m_ProductBallCurl_new( this ) );
        
        return this;
    }

    public final c_Product_Ball initEmpty() {
        super.m_Product_new();
        
        return this;
    }

    public final String bounce() {
        return String.valueOf( this.bounce );
    }

    @Override
    public final void p_Buy() {
        
    }

    public final String curl() {
        return String.valueOf( this.curl );
    }

    @Override
    public final String p_DisplayString() {
        return displayString;
    }

    @Override
    public final float p_Durable() {
        return 1;
    }

    /**
     * Returns 1 or 0, so only one ball at a time can report ownership.
     */
    @Override
    public final int p_Owned() {
        if ( GameGlobals.g_player.p_GetSelectedBall() == this.index ) {
            return 1;
        }
        
        return 0;
    }

    @Override
    public final float p_Price() {
        return 0;
    }

    @Override
    public final String p_PriceString() {
        return "0";
    }

    public final String speed() {
        return String.valueOf( this.speed );
    }
    
    @Override
    public final void p_TryBuy() {
        
    }

    public final String weight() {
        return String.valueOf( this.weight );
    }
}
