/*
 * Gives every static of the program its starting value, then builds the game; WordSearchActivity
 * calls bbInit and then bbMain from onCreate, in that order. bbInit first resets the engine-side
 * globals (app, graphics context and render device, random seed, director services, async
 * sources). It then sets this class's own flags, the letter-frequency tables, the colours and the
 * per-language text tables. g_cumulative turns raw letter weights into the running thresholds that
 * the frequency tables hold. Every text table has one entry or row per language id, in the order
 * of g_langCodesLong.
 */
package com.valnomex.wordsearch5;

/**
 * The program's globals and its start: bbInit sets every static (texts, colours, data tables) and
 * resets the runtime's, so a restart starts clean; bbMain creates the game.
 * Language ids: 0 en, 1 de, 2 ru, 3 fr, 4 es, 5 it, 6 pt, 7 zh, 8 ja, 9 ko.
 */
class bb_{
	static c_AdManager g_adManager;
	static c_PurchaseManager g_purchaseManager;
	static c_BitmapFont g_thinFont;
	static boolean g_isPayingUser;
	static int g_ratingInvitationMode;
	static boolean g_ratingInvitationShown;
	/**
	 * Two store link bases, paired index by index with g_packageId.
	 */
	static String[] g_marketUriBase;
	static String[] g_packageId;
	static int g_interstitialFrequency;
	static int g_interstitialCountdown;
	static boolean g_isNetworkAdsEnabled;
	/**
	 * Cumulative thresholds from 0 to 1 for letter weights, as c_Letters reads them.
	 */
	static float[] g_cumulative(int[] t_weights){
		// The array has one more slot than there are weights: slot 0 stays 0, and slot i+1 closes
		// the bucket of weight i.
		float[] t_res=new float[t_weights.length+1];
		// The total is an int sum. An empty array returns {1}. An all-zero one yields NaN
		// thresholds before the forced final 1, because float division by zero does not throw.
		int t_sum=0;
		for(int t_i=0;t_i<t_weights.length;t_i=t_i+1){
			t_sum+=t_weights[t_i];
		}
		for(int t_i=0;t_i<t_weights.length;t_i=t_i+1){
			// Each bucket's width is its weight's share of the total. Weights {1,3} give sum 4 and
			// thresholds {0, 0.25, 1}. In the English table, whose weights sum to 1003, A spans 0
			// to 82/1003, about 0.082.
			t_res[t_i+1]=t_res[t_i]+(float)t_weights[t_i]/t_sum;
		}
		// Overwrites the last running sum with exactly 1, since float rounding can leave it
		// slightly off.
		t_res[t_weights.length]=1.0f;
		return t_res;
	}
	public static int bbInit(){
		bb_app.g__app=null;
		bb_app.g__delegate=null;
		// Takes the engine object that the Activity created just before this call.
		bb_app.g__game=BBGame.Game();
		// A new context and render device are made on each call, so a restart draws with no matrix
		// stack, colour or alpha left from the previous run.
		bb_graphics.g_context=new c_GraphicsContext().m_GraphicsContext_new();
		bb_graphics.g_renderDevice=new BBRenderDevice();
		// A fixed seed, so every start replays the same bb_random sequence until something assigns
		// g_Seed.
		bb_random.g_Seed=1234;
		c_Image.m_DefaultFlags=0;
		// The scene and director services are nulled, so a restart holds nothing from the previous
		// run.
		bb_director.g_activeScene=null;
		bb_director.g_activity=null;
		bb_director.g_imagePool=null;
		bb_director.g_soundManager=null;
		bb_director.g_sharedPreferences=null;
		bb_uigraphics.g_smallFont=null;
		bb_uigraphics.g_boldFont=null;
		bb_textmanager.g_FONT_HEIGHT_MULTIPLIER=1.0f;
		// -1 marks that no language is chosen; g_uiLanguageCode answers "en" for it in both modes.
		bb_director.g_uiLanguageId=-1;
		// Index i is the code of language id i. Every text table below follows the same order, so
		// a new language needs an entry in all of them.
		bb_director.g_langCodesLong=new String[]{"en","de","ru","fr","es","it","pt","zh","ja","ko"};
		// A drag must pass this many pixels before a list scrolls instead of taking a tap.
		bb_director.g_scrollThreshold=10.0f;
		// The source list is a static that lives as long as the process. Clearing it stops
		// g_UpdateAsyncEvents from polling sources left over from a previous run.
		bb_asyncevent.g__sources.clear();
		// The cross-promotion server: a setting that points at this machine unless it is given.
		c_AdManager.m_dataURL=System.getProperty("wordsearch.adsUrl","http://127.0.0.1:8765/");
		// On every init the manager objects and the thin font start null, the user starts as
		// non-paying and no rating invitation counts as shown.
		g_adManager=null;
		g_purchaseManager=null;
		g_thinFont=null;
		g_isPayingUser=false;
		g_ratingInvitationMode=0;
		g_ratingInvitationShown=false;
		// Index 0 is a web page base and index 1 a market: scheme base. Each is completed with the
		// g_packageId entry at the same index.
		g_marketUriBase=new String[]{"https://play.google.com/store/apps/details?id=","market://details?id="};
		g_packageId=new String[]{"com.valnomex.wordsearch5","com.valnomex.wordsearch5"};
		g_interstitialFrequency=3;
		g_interstitialCountdown=2;
		g_isNetworkAdsEnabled=false;
		// Only the array is made here; its eight slots hold null until something fills them.
		c_WordData.m_directions=new c_PointInt[8];
		// A..Z, then Cyrillic А..Я with Ё last (bucket 32)
		c_Letters.m_freqEN=g_cumulative(new int[]{82,15,28,43,127,22,20,61,70,2,8,40,24,67,75,19,1,60,63,91,28,10,24,2,20,1});
		// 33 weights give 34 thresholds, so this table has seven more buckets than the English
		// one.
		c_Letters.m_freqRU=g_cumulative(new int[]{80,16,45,17,30,85,9,16,74,12,35,44,32,67,110,28,47,55,63,26,3,10,5,14,7,4,1,19,17,3,6,20,1});
		// Colours are {r,g,b} triples, each from 0 to 255.
		c_UIGraphics.m_COLOR_GREY_248=new int[]{248,248,248};
		c_UIGraphics.m_COLOR_GREY_192=new int[]{192,192,192};
		c_UIGraphics.m_COLOR_GREY_160=new int[]{160,160,160};
		c_UIGraphics.m_COLOR_GREY_128=new int[]{128,128,128};
		c_UIGraphics.m_COLOR_GREY_96=new int[]{96,96,96};
		c_UIGraphics.m_COLOR_GREY_64=new int[]{64,64,64};
		c_UIGraphics.m_COLOR_WHITE=new int[]{255,255,255};
		c_ImageManager.m_COLOR_M_RED=new int[]{244,67,54};
		c_ImageManager.m_COLOR_M_BLUE=new int[]{33,150,243};
		c_ImageManager.m_COLOR_M_GREEN=new int[]{76,175,80};
		c_ImageManager.m_COLOR_M_YELLOW=new int[]{255,193,7};
		c_ImageManager.m_COLOR_M_ORANGE=new int[]{255,152,0};
		c_ImageManager.m_COLOR_M_PURPLE=new int[]{156,39,176};
		c_ImageManager.m_COLOR_E_BLUE_GREY=new int[]{96,125,139};
		c_ImageManager.m_COLOR_E_DARK_BLUE=new int[]{21,101,192};
		// The palette has eight entries. Five are the named arrays themselves, not copies, so
		// writing into a named colour also changes the palette. The last three have no name.
		// Yellow, blue-grey and dark blue are not in the palette.
		c_ImageManager.m_PALETTE=new int[][]{c_ImageManager.m_COLOR_M_RED,c_ImageManager.m_COLOR_M_BLUE,c_ImageManager.m_COLOR_M_GREEN,c_ImageManager.m_COLOR_M_ORANGE,c_ImageManager.m_COLOR_M_PURPLE,{0,150,136},{233,30,99},{63,81,181}};
		c_ImageManager.m_colorIndex=0;
		c_Data.m_init();
		// From here on, every one-dimensional text table has ten entries and every two-dimensional
		// one has ten rows, with row i for language id i. m_language gives each language's own
		// name for itself.
		c_UIText.m_language=new String[]{"English","Deutsch","Русский","Français","Español","Italiano","Português","中文","日本語","한국어"};
		c_UIText.m_languageLabel=new String[]{"Language","Sprache","Язык","Langue","Idioma","Lingua","Idioma","语言","言語","언어"};
		// Each language has four praise variants.
		c_UIText.m_bravoText=new String[][]{{"Great!","Well done!","Excellent!","Bravo!"},{"Super!","Gut gemacht!","Ausgezeichnet!","Bravo!"},{"Отлично!","Молодец!","Превосходно!","Браво!"},{"Super !","Bien joué !","Excellent !","Bravo !"},{"¡Genial!","¡Bien hecho!","¡Excelente!","¡Bravo!"},{"Ottimo!","Ben fatto!","Eccellente!","Bravo!"},{"Ótimo!","Muito bem!","Excelente!","Bravo!"},{"太棒了！","做得好！","非常好！","好极了！"},{"すごい！","よくできました！","すばらしい！","ブラボー！"},{"훌륭해요!","잘했어요!","최고예요!","브라보!"}};
		c_UIText.m_solved=new String[]{"Solved","Gelöst","Решено","Résolus","Resueltos","Risolti","Resolvidos","已解决","解いた数","해결"};
		// For ids 7 to 9 the entry is a slash rather than a word.
		c_UIText.m_of=new String[]{"of","von","из","sur","de","di","de","/","/","/"};
		c_UIText.m_close=new String[]{"Close","Schließen","Закрыть","Fermer","Cerrar","Chiudi","Fechar","关闭","閉じる","닫기"};
		c_UIText.m_cancel=new String[]{"Cancel","Abbrechen","Отмена","Annuler","Cancelar","Annulla","Cancelar","取消","キャンセル","취소"};
		c_UIText.m_ok=new String[]{"OK","OK","ОК","OK","OK","OK","OK","确定","OK","확인"};
		c_UIText.m_rate=new String[]{"Rate","Bewerten","Оценить","Noter","Valorar","Valuta","Avaliar","评分","評価する","평가하기"};
		c_UIText.m_remind=new String[]{"Later","Später","Позже","Plus tard","Más tarde","Più tardi","Mais tarde","稍后","あとで","나중에"};
		c_UIText.m_nextLevelUnlocked=new String[]{"Next level unlocked!","Nächstes Level frei!","Следующий уровень открыт!","Niveau suivant débloqué !","¡Siguiente nivel desbloqueado!","Livello successivo sbloccato!","Próximo nível desbloqueado!","下一关已解锁！","次のレベルが解放されました！","다음 레벨이 열렸습니다!"};
		c_UIText.m_rateInvitationStart=new String[]{"Do you like the game?","Gefällt dir das Spiel?","Нравится игра?","Vous aimez le jeu ?","¿Te gusta el juego?","Ti piace il gioco?","Gosta do jogo?","喜欢这个游戏吗？","このゲームは好きですか？","게임이 마음에 드세요?"};
		c_UIText.m_rateInvitationFree=new String[]{"Please rate it in the store.","Bitte bewerte es im Store.","Оцените её в магазине.","Notez-le dans la boutique.","Valóralo en la tienda.","Valutalo nello store.","Avalie-o na loja.","请在商店里给它评分。","ストアで評価してください。","스토어에서 평가해 주세요."};
		c_UIText.m_rateInvitationWithCoins=new String[]{"Rate it in the store and get 50 coins!","Bewerte es im Store und erhalte 50 Münzen!","Оцените её в магазине и получите 50 монет!","Notez-le dans la boutique et gagnez 50 pièces !","¡Valóralo en la tienda y gana 50 monedas!","Valutalo nello store e ricevi 50 monete!","Avalie-o na loja e ganhe 50 moedas!","在商店评分即可获得50枚金币！","ストアで評価して50コインをもらおう！","스토어에서 평가하고 코인 50개를 받으세요!"};
		c_UIText.m_level=new String[]{"Level","Level","Уровень","Niveau","Nivel","Livello","Nível","关卡","レベル","레벨"};
		c_UIText.m_play=new String[]{"Play","Spielen","Играть","Jouer","Jugar","Gioca","Jogar","开始","プレイ","시작"};
		c_UIText.m_reset=new String[]{"Reset","Zurücksetzen","Сброс","Réinitialiser","Reiniciar","Azzera","Reiniciar","重置","リセット","초기화"};
		c_UIText.m_loading=new String[]{"Loading...","Wird geladen...","Загрузка...","Chargement...","Cargando...","Caricamento...","Carregando...","加载中…","読み込み中…","로딩 중…"};
		c_UIText.m_bonus=new String[]{"Bonus","Bonus","Бонус","Bonus","Bono","Bonus","Bônus","奖励","ボーナス","보너스"};
		c_UIText.m_coins=new String[]{"coins","Münzen","монет","pièces","monedas","monete","moedas","金币","コイン","코인"};
		c_UIText.m_getCoins=new String[]{"Get coins","Münzen holen","Получить монеты","Obtenir des pièces","Conseguir monedas","Ottieni monete","Obter moedas","获取金币","コインを入手","코인 받기"};
		c_UIText.m_free=new String[]{"Free","Gratis","Бесплатно","Gratuit","Gratis","Gratis","Grátis","免费","無料","무료"};
		c_UIText.m_get=new String[]{"Get","Holen","Получить","Obtenir","Obtener","Ottieni","Obter","获取","入手","받기"};
		c_UIText.m_help=new String[]{"Help","Hilfe","Помощь","Aide","Ayuda","Aiuto","Ajuda","帮助","ヘルプ","도움말"};
		c_UIText.m_hint=new String[]{"Hint","Tipp","Подсказка","Indice","Pista","Suggerimento","Dica","提示","ヒント","힌트"};
		c_UIText.m_nxt=new String[]{"Next","Weiter","Далее","Suivant","Siguiente","Avanti","Próximo","下一个","次へ","다음"};
		c_UIText.m_rules=new String[]{"Rules","Regeln","Правила","Règles","Reglas","Regole","Regras","规则","ルール","규칙"};
		// by purchase result: 0 success, 1 and 2 cancelled, 3 not completed, 4 error
		c_UIText.m_iapMsg=new String[][]{{"Thank you! Your coins have been added.","The purchase was cancelled.","The purchase was cancelled.","The purchase was not completed.","Something went wrong. Please try again later."},{"Danke! Deine Münzen wurden gutgeschrieben.","Der Kauf wurde abgebrochen.","Der Kauf wurde abgebrochen.","Der Kauf wurde nicht abgeschlossen.","Etwas ist schiefgelaufen. Bitte versuche es später."},{"Спасибо! Монеты зачислены.","Покупка отменена.","Покупка отменена.","Покупка не завершена.","Что-то пошло не так. Попробуйте позже."},{"Merci ! Vos pièces ont été ajoutées.","L'achat a été annulé.","L'achat a été annulé.","L'achat n'a pas abouti.","Une erreur s'est produite. Réessayez plus tard."},{"¡Gracias! Tus monedas se han añadido.","La compra se ha cancelado.","La compra se ha cancelado.","La compra no se ha completado.","Algo ha fallado. Inténtalo más tarde."},{"Grazie! Le monete sono state aggiunte.","L'acquisto è stato annullato.","L'acquisto è stato annullato.","L'acquisto non è stato completato.","Qualcosa è andato storto. Riprova più tardi."},{"Obrigado! Suas moedas foram adicionadas.","A compra foi cancelada.","A compra foi cancelada.","A compra não foi concluída.","Algo deu errado. Tente mais tarde."},{"谢谢！金币已到账。","购买已取消。","购买已取消。","购买未完成。","出错了，请稍后再试。"},{"ありがとうございます！コインを追加しました。","購入はキャンセルされました。","購入はキャンセルされました。","購入は完了していません。","エラーが発生しました。後でお試しください。"},{"감사합니다! 코인이 추가되었습니다.","구매가 취소되었습니다.","구매가 취소되었습니다.","구매가 완료되지 않았습니다.","문제가 발생했습니다. 나중에 다시 시도해 주세요."}};
		c_UIText.m_pbPricePrefix=new String[]{"for","für","за","pour","por","per","por","价格","価格","가격"};
		c_UIText.m_chooseLevel=new String[]{"Choose a level","Level wählen","Выберите уровень","Choisir un niveau","Elige un nivel","Scegli un livello","Escolha um nível","选择关卡","レベルを選択","레벨 선택"};
		c_UIText.m_eraseWarning=new String[]{"All progress and coins will be lost.","Aller Fortschritt und alle Münzen gehen verloren.","Весь прогресс и монеты будут потеряны.","Toute la progression et les pièces seront perdues.","Se perderán el progreso y las monedas.","Progressi e monete andranno persi.","Todo o progresso e as moedas serão perdidos.","所有进度和金币都将丢失。","進行状況とコインはすべて失われます。","모든 진행 상황과 코인이 삭제됩니다."};
		c_UIText.m_install=new String[]{"Install","Installieren","Установить","Installer","Instalar","Installa","Instalar","安装","インストール","설치"};
		c_UIText.m_cancelled=new String[]{"Cancelled","Abgebrochen","Отменено","Annulé","Cancelado","Annullato","Cancelado","已取消","キャンセル","취소됨"};
		c_UIText.m_success=new String[]{"Success","Erfolg","Успешно","Réussi","Éxito","Fatto","Sucesso","成功","成功","성공"};
		c_UIText.m_error=new String[]{"Error","Fehler","Ошибка","Erreur","Error","Errore","Erro","错误","エラー","오류"};
		c_TextManager.m_helpText=new String[]{"Find the words hidden in the grid. The picture is your clue. Drag across the letters of a word: words run across, down or diagonally.","Finde die Wörter im Gitter. Das Bild ist dein Hinweis. Ziehe über die Buchstaben eines Wortes: waagerecht, senkrecht oder diagonal.","Найдите слова, спрятанные в сетке. Подсказка — картинка. Проведите пальцем по буквам слова: по горизонтали, вертикали или диагонали.","Trouvez les mots cachés dans la grille. L'image est votre indice. Glissez sur les lettres d'un mot : en ligne, en colonne ou en diagonale.","Encuentra las palabras ocultas en la cuadrícula. La imagen es tu pista. Desliza sobre las letras de una palabra: en horizontal, vertical o diagonal.","Trova le parole nascoste nella griglia. L'immagine è il tuo indizio. Trascina sulle lettere di una parola: in orizzontale, verticale o diagonale.","Encontre as palavras escondidas na grade. A imagem é a sua pista. Arraste sobre as letras de uma palavra: na horizontal, vertical ou diagonal.","找出藏在字母格中的单词。图片就是线索。用手指划过单词的字母：横向、纵向或斜向。","グリッドに隠れた単語を探しましょう。写真がヒントです。単語の文字を横・縦・斜めに指でなぞってください。","격자에 숨은 단어를 찾으세요. 사진이 힌트입니다. 단어의 글자를 가로, 세로, 대각선으로 따라 그으세요."};
		c_TextManager.m_hintWarning=new String[]{"Revealed letters are marked in the grid. Reveal more letters of the same word until you can find it.","Aufgedeckte Buchstaben werden im Gitter markiert. Decke mehr Buchstaben desselben Wortes auf, bis du es findest.","Открытые буквы отмечены в сетке. Открывайте буквы того же слова, пока не найдете его.","Les lettres révélées sont marquées dans la grille. Révélez d'autres lettres du même mot jusqu'à le trouver.","Las letras reveladas se marcan en la cuadrícula. Revela más letras de la misma palabra hasta encontrarla.","Le lettere svelate sono segnate nella griglia. Svela altre lettere della stessa parola finché non la trovi.","As letras reveladas ficam marcadas na grade. Revele mais letras da mesma palavra até encontrá-la.","揭示的字母会在字母格中标出。继续揭示同一个单词的字母，直到找到它。","表示された文字はグリッドに印が付きます。見つかるまで同じ単語の文字を表示しましょう。","공개된 글자는 격자에 표시됩니다. 단어를 찾을 때까지 같은 단어의 글자를 더 공개하세요."};
		// Three hint items per language; column j here is the title for the description in column
		// j of m_hbSmallText.
		c_TextManager.m_hbBigText=new String[][]{{"Reveal a letter","Show a word","Solve a word"},{"Buchstabe zeigen","Wort zeigen","Wort lösen"},{"Открыть букву","Показать слово","Решить слово"},{"Révéler une lettre","Montrer un mot","Résoudre un mot"},{"Revelar una letra","Mostrar una palabra","Resolver una palabra"},{"Svela una lettera","Mostra una parola","Risolvi una parola"},{"Revelar uma letra","Mostrar uma palavra","Resolver uma palavra"},{"揭示字母","显示单词","解出单词"},{"文字を表示","単語を表示","単語を解く"},{"글자 공개","단어 보기","단어 풀기"}};
		c_TextManager.m_hbSmallText=new String[][]{{"One letter is marked in the grid","A hidden word is named","A whole word is found for you"},{"Ein Buchstabe wird markiert","Ein Wort wird genannt","Ein Wort wird gefunden"},{"Буква отмечается в сетке","Называется одно слово","Слово находится целиком"},{"Une lettre est marquée","Un mot est affiché","Un mot est trouvé pour vous"},{"Se marca una letra","Se muestra una palabra","Se encuentra una palabra"},{"Una lettera viene segnata","Una parola viene mostrata","Una parola viene trovata"},{"Uma letra é marcada","Uma palavra é mostrada","Uma palavra é encontrada"},{"在字母格中标出一个字母","显示一个隐藏的单词","直接找出整个单词"},{"グリッドの文字に印を付ける","隠れた単語を1つ表示","単語を1つ見つける"},{"격자의 글자 하나 표시","숨은 단어 하나 보기","단어 하나를 찾아 줌"}};
		// Five coin packs per language; column j here lines up with column j of m_pricePointInfo.
		c_TextManager.m_pbBigText=new String[][]{{"Handful of coins","Bag of coins","Pile of coins","Box of coins","Chest of coins"},{"Handvoll Münzen","Beutel Münzen","Haufen Münzen","Kiste Münzen","Truhe Münzen"},{"Горсть монет","Мешок монет","Куча монет","Ящик монет","Сундук монет"},{"Poignée de pièces","Sac de pièces","Tas de pièces","Caisse de pièces","Coffre de pièces"},{"Puñado de monedas","Bolsa de monedas","Montón de monedas","Caja de monedas","Cofre de monedas"},{"Manciata di monete","Sacchetto di monete","Mucchio di monete","Cassa di monete","Forziere di monete"},{"Punhado de moedas","Saco de moedas","Pilha de moedas","Caixa de moedas","Baú de moedas"},{"一把金币","一袋金币","一堆金币","一箱金币","一宝箱金币"},{"コイン少し","コイン袋","コインの山","コイン箱","コインの宝箱"},{"코인 한 줌","코인 주머니","코인 더미","코인 상자","코인 보물상자"}};
		// Only the third and fifth packs carry a badge; the other columns hold empty strings.
		c_TextManager.m_pricePointInfo=new String[][]{{"","","Popular","","Best value"},{"","","Beliebt","","Bester Preis"},{"","","Популярно","","Выгодно"},{"","","Populaire","","Meilleur prix"},{"","","Popular","","Mejor precio"},{"","","Popolare","","Più conveniente"},{"","","Popular","","Melhor preço"},{"","","热门","","最划算"},{"","","人気","","お得"},{"","","인기","","최고 혜택"}};
		return 0;
	}
	/**
	 * Builds the game object and returns 0. onCreate calls it only after bbInit, so nothing it
	 * sets up is wiped by bbInit's resets.
	 */
	public static int bbMain(){
		new c_GameActivity().m_GameActivity_new();
		return 0;
	}
}
