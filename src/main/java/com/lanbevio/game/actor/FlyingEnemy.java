package com.lanbevio.game.actor;

import com.a.a.ab;
import com.a.a.ae;
import com.a.a.af;
import com.a.a.o;
import com.a.a.t;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.lanbevio.game.assets.Assets;
import com.lanbevio.game.assets.Audio;
import com.lanbevio.game.level.LevelScreen;

/**
 * An enemy that drifts left at a fixed speed, with one of six skeletons picked at random.
 */
public final class FlyingEnemy {
    /** Stores the body this being uses. */
    Body body;
    private ab skeleton;
    private t animationState;
    private ae renderer;
    private o animationController;
    Player player;
    boolean offscreen;
    float speed;
    boolean dying;

    /** Used to spawn the being. */
    public FlyingEnemy(final float speed, final Body body, Player player) {
    	this.speed=speed;
        this.body = body;
        this.player = player;
      
        // The random value is within 1 to 6 inclusive, so the default case is never reached.
        int i = MathUtils.random(1, 6);
		switch(i) {
		case 1:
			this.skeleton = new ab(Assets.INSTANCE.seaAnim1);
			this.animationState = new t(Assets.INSTANCE.seaAnim1);

			this.skeleton.a((af) Assets.INSTANCE.seaAnim1.a().c());
			break;
		case 2:
			this.skeleton = new ab(Assets.INSTANCE.seaAnim2);
			this.animationState = new t(Assets.INSTANCE.seaAnim2);

			this.skeleton.a((af) Assets.INSTANCE.seaAnim2.a().c());
			break;
		case 3:
			this.skeleton = new ab(Assets.INSTANCE.seaAnim3);
			this.animationState = new t(Assets.INSTANCE.seaAnim3);

			this.skeleton.a((af) Assets.INSTANCE.seaAnim3.a().c());
			break;
		case 4:
			this.skeleton = new ab(Assets.INSTANCE.seaAnim4);
			this.animationState = new t(Assets.INSTANCE.seaAnim4);

			this.skeleton.a((af) Assets.INSTANCE.seaAnim4.a().c());
			break;
		case 5:
			this.skeleton = new ab(Assets.INSTANCE.seaAnim5);
			this.animationState = new t(Assets.INSTANCE.seaAnim5);

			this.skeleton.a((af) Assets.INSTANCE.seaAnim5.a().c());
			break;
		case 6:
			this.skeleton = new ab(Assets.INSTANCE.seaAnim6);
			this.animationState = new t(Assets.INSTANCE.seaAnim6);

			this.skeleton.a((af) Assets.INSTANCE.seaAnim6.a().c());
			break;
		default:	this.skeleton = new ab(Assets.INSTANCE.chara16Anim);
		this.animationState = new t(Assets.INSTANCE.chara16Anim);

		this.skeleton.a((af) Assets.INSTANCE.chara16Anim.a().c());
		}
        
        this.renderer = new ae();
        
        this.skeleton.a(0);
        this.skeleton.b(-200);
        this.skeleton.a();
        this.animationController = new o(this.animationState);
        
 
        this.animationController.a("run", true);
        this.animationController.b((float) 1.2);
        // The body moves left at the given speed from spawn.
        this.body.b(-speed, 0);
    }

    public void die() {
    	// The death clip, the fall and the sound happen only on the first call; later calls keep
    	// dying set.
    	if(!dying) {
    	this.animationController.a();
    	
    		this.body.b(-this.speed, -10);
		this.skeleton.b();
    	
    	this.animationController.a("dead", false);
    	this.animationController.b((float) 1.2);
    	this.body.k();
		Audio.INSTANCE.play(Assets.INSTANCE.enemyDieSound);  

    	}
    	dying=true;
	}

	/** Used to update the being every logical frame. */
    public void update(final float delta) {
    
        this.animationController.a(delta);
        this.animationController.a(this.skeleton);


        this.skeleton.a();
        if (this.skeleton != null) {
        	// The enemy counts as offscreen once it is more than 4 body units behind the player or
        	// below a height of -2.
        	if(this.body.b().x<this.player.body.b().x-4	|| this.body.b().y<-2) {
        		this.offscreen=true;
        	}
        	this.skeleton.a(this.body.b().x*100);
        
        if(!this.dying) {
    		this.skeleton.b(this.body.b().y*100-20);
        	
    
        }else {

        	// When dying, the skeleton sinks 2 pixels per frame apart from the body and is
        	// offscreen below -100.
        	this.skeleton.b((float) (this.skeleton.h()-2));
        if(this.skeleton.h()<-100) {
    		this.offscreen=true;
        	}
        }
    	// About one frame in 50 the vertical velocity gets a random value in -1 to 1 while the
    	// leftward speed is kept.
    	int i = MathUtils.random(1,50);
    	switch(i) {
    	case 5:
    		float f =MathUtils.random(-1.0F,1.0F);
    		this.body.b(-this.speed, f);
    		
    		
    	}
        }
    }

    public void render(com.badlogic.gdx.graphics.g2d.r batch) {
    	batch.a();
		
		// The skeleton is drawn only within 30 pixels of the view rectangle.
		if(body.b().x*100+30>LevelScreen.viewRect.x&&body.b().x*100-30<=LevelScreen.viewRect.x+LevelScreen.viewRect.width&& body.b().y*100+30>LevelScreen.viewRect.y && body.b().y*100-30<=LevelScreen.viewRect.y+LevelScreen.viewRect.height) {

        this.renderer.a(batch, this.skeleton);
		}
		batch.b();
    }

    /** Returns the body this being uses. */
    public Body getBody() {
        return this.body;
    }

    /**
     * Returns true if this being is offscreen and false otherwise.
     * 
     * @return True if this being is offscreen and false otherwise.
     */
    public boolean isOffscreen() {
        return this.offscreen;
    }


}
