/*
 * Builds one ValnoDex transfer dependency per call, chosen by id, from the module's lazily held
 * values and its external dependencies. The interactor needs the repository and the accounts
 * cache. The repository combines the REST API with the BelnoLor mapper, the template request
 * mapper and the operation path cache. The BelnoLor mapper wraps the bank search mapper, and the
 * bank logo mapper takes the configured base URL.
 */
package app.valnodex.di2;

import kotlin.jvm.functions.Function0;

import app.operationpath.OperationPathCache;
import app.placeholder3.BelnoLorMapper;
import app.placeholder3.BankFromSearchMapper;
import app.placeholder3.BankLogoMapper;
import app.valnodex.mapper.TemplateRequestMapper;
import transfer.data.repository.BelnoLorRepositoryImpl;
import valnodex.data.BelnoLorInteractorImpl;

import ru.telvoro.valnodexV2.data.mapper.BankInfoLogoToBankLogoMapper;
import ru.telvoro.valnodexV2.data.mapper.BankToBankFromSearchMapper;
import ru.telvoro.valnodexV2.domain.repo.BelnoLorRepository;

// Lazy factory; the id selects which module dependency is created.
public final class ValnoDexProvider implements Function0 {
    public final int id;
    public final ValnoDexModule module;

    public ValnoDexProvider(ValnoDexModule valnoDexModule, int i) {
        this.id = i;
        this.module = valnoDexModule;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new BelnoLorInteractorImpl((BelnoLorRepository) this.module.belnoLorRepository.getValue(), this.module.dependencies.getAccountsCache());
            case 1:
                return new BelnoLorRepositoryImpl(this.module.dependencies.getRestApi(), (BelnoLorMapper) this.module.belnoLorMapper.getValue(), (TemplateRequestMapper) this.module.templateRequestMapper.getValue(), (OperationPathCache) this.module.operationPathCache.getValue());
            case 2:
                return new BelnoLorMapper((BankToBankFromSearchMapper) this.module.bankToBankFromSearchMapper.getValue());
            case 3:
                return new BankLogoMapper(this.module.dependencies.getConfig().getBaseUrl());
            // Any id other than 0 to 3 builds the bank-from-search mapper, so an unexpected id
            // gives that mapper rather than an error.
            default:
                return new BankFromSearchMapper((BankInfoLogoToBankLogoMapper) this.module.bankInfoLogoToBankLogoMapper.getValue());
        }
    }
}
