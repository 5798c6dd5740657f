/*
 * Sets up the game when it starts: it seeds the random generator, loads the sounds, creates the ad
 * manager and reads whether the player has paid. It then opens either the language picker or the
 * title scene. Fonts for the chosen UI language are loaded before the title scene is shown. Last,
 * the purchase manager is created, every product from c_Data is registered, and the store is
 * opened.
 */
package com.valnomex.wordsearch5;

class c_GameActivity extends c_MainActivity{
	public final c_GameActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		// Seeding from the clock gives a different random sequence on each launch, which later
		// drives choices such as which letter a hint reveals.
		bb_random.g_Seed=nuts.nativeTimeMs();
		String t_ext=".ogg";
		bb_director.g_soundManager.p_loadSound(0,"sounds/click2"+t_ext,0,1.0f);
		bb_director.g_soundManager.p_loadSound(1,"sounds/chime"+t_ext,1,1.0f);
		bb_director.g_soundManager.p_loadSound(2,"sounds/jump"+t_ext,2,1.0f);
		// Only sound 2 is turned down, to a quarter of full volume. Sounds 0, 1 and 3 keep the
		// level they were loaded with.
		bb_director.g_soundManager.p_setSoundVolumeLevel(2,0.25f);
		bb_director.g_soundManager.p_loadSound(3,"sounds/coins"+t_ext,3,1.0f);
	}
	public final void p_loadFonts(){
		String t_smallFontFile="";
		String t_boldFontFile="";
		String t_thinFontFile="";
		// Language ids 7, 8 and 9 each load a single font file and use it for the thin, small and
		// bold styles alike. All other languages load three separate files.
		if(((bb_director.g_uiLanguageId==8) || bb_director.g_uiLanguageId==9) || bb_director.g_uiLanguageId==7){
			// CJK languages share one font for all styles
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			if(bb_director.g_uiLanguageId==7){
				t_smallFontFile="fonts/noto/noto_medium_white_46_zh.txt";
			}else if(bb_director.g_uiLanguageId==8){
				t_smallFontFile="fonts/noto/noto_medium_white_46_ja.txt";
			}else if(bb_director.g_uiLanguageId==9){
				t_smallFontFile="fonts/noto/noto_medium_white_42_ko.txt";
			}
			
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(t_smallFontFile,false);
			c_DrawingPoint t_kerning=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kerning);
			// The same font object is shared by all three style globals, so changing kerning on
			// one of them changes it for all.
			bb_.g_thinFont=bb_uigraphics.g_smallFont;
			bb_uigraphics.g_boldFont=bb_uigraphics.g_smallFont;
		}else{
			bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			t_thinFontFile="fonts/roboto/roboto_light_35_white_combined.txt";
			t_smallFontFile="fonts/roboto/roboto_regular_35_white_combined.txt";
			t_boldFontFile="fonts/roboto/roboto_black_63_white_euro.txt";
			// Language 2 swaps in its own bold font file. Its thin and small files stay the same
			// as for the other languages.
			if(bb_director.g_uiLanguageId==2){
				t_boldFontFile="fonts/roboto/roboto_black_70_white_cyr.txt";
			
			}
			bb_.g_thinFont=c_BitmapFont.m_Load(t_thinFontFile,false);
			c_DrawingPoint t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning2.m_y=-6.0f;
			bb_.g_thinFont.p_Kerning2(t_kerning2);
			
			bb_uigraphics.g_smallFont=c_BitmapFont.m_Load(t_smallFontFile,false);
			t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
			t_kerning2.m_y=-6.0f;
			bb_uigraphics.g_smallFont.p_Kerning2(t_kerning2);

			bb_uigraphics.g_boldFont=c_BitmapFont.m_Load(t_boldFontFile,false);
			t_kerning2=new c_DrawingPoint().m_DrawingPoint_new2();
			// The bold font gets a larger negative vertical kerning, -14 against -6 for the
			// others.
			t_kerning2.m_y=-14.0f;
			bb_uigraphics.g_boldFont.p_Kerning2(t_kerning2);
			
		}
	}
	@Override public final int p_OnCreate(){
		super.p_OnCreate();
		if(1==1){
			bb_.g_ratingInvitationMode=1;
		}else if(1==7){
		
			bb_.g_ratingInvitationMode=2;
			
		}
		p_loadResources();
		bb_.g_adManager=new c_AdManager().m_AdManager_new("com.valnomex.wordsearch5.1");
		bb_.g_adManager.p_init();

		// The paid flag is read from stored preferences and defaults to false when "hadIAP" was
		// never saved.
		bb_.g_isPayingUser=bb_director.g_sharedPreferences.p_GetItem5("hadIAP",false);
		
		// A negative id means no UI language has been chosen yet. In that case fonts are not
		// loaded here and the language scene opens instead of the title scene.
		if(bb_director.g_uiLanguageId<0){
			bb_director.g_replaceScene(new c_LanguageScene().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			bb_director.g_replaceScene(new c_TitleScene().m_TitleScene_new(),true,true);
		}
		// The store is set up after the first scene has been queued. All SKUs are added in one
		// call, before p_openStore.
		bb_.g_purchaseManager=new c_PurchaseManager().m_PurchaseManager_new(new c_PurchaseDataProcessor().m_PurchaseDataProcessor_new());
		String[] t_skus=c_Data.m_getAllSkus();
		bb_.g_purchaseManager.p_addProducts(t_skus,1);
		bb_.g_purchaseManager.p_openStore();
		return 0;
	}
}
