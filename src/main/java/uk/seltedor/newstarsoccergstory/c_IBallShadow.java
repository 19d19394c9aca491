package uk.seltedor.newstarsoccergstory;

/**
 * Contract for a ball shadow bound to a gadget via p_Init3, then updated and released.
 */
interface c_IBallShadow {
	//Method declarations.
	int p_Init3(c_GGadget t_shadowElement);
	int p_Release();
	int p_Update();
}
